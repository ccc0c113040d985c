package com.calbeto.login.cartoons.entity;

/**
 * Home page cartoon data; the list screen does not use it.
 */
public class IndexCartoonData {
}
