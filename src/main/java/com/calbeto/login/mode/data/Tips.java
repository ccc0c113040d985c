package com.calbeto.login.mode.data;

/**
 * Video ad popup texts of the config; no field is read.
 */
public class Tips {
}
