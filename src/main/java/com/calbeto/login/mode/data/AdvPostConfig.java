package com.calbeto.login.mode.data;

/**
 * Ad code settings of the config; no field is read.
 */
public class AdvPostConfig {
}
