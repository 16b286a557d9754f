package com.ralneno.aiyizhiboapp.beans;

/**
 * Held by RechargeRecordActivity, which reads nothing from it.
 */
public class TokenPowerEntity {
}
