package com.ralneno.aiyizhiboapp.beans;

/**
 * A device signed in to the account.
 */
public class DeviceListEntity {

    public int id;
    public String name;
    public String code;
    public String created_at;
}
