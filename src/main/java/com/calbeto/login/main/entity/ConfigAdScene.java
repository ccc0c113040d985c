package com.calbeto.login.main.entity;

/**
 * Insert ad scenes of the config; no field is read.
 */
public class ConfigAdScene {
}
