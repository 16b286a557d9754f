package com.ralneno.aiyizhiboapp.beans;

import java.io.Serializable;

/**
 * The live platform picked on the platform screen, passed to the next screen as the "entity" extra.
 */
public class AccountBeanEntity implements Serializable {

    private String platformType;
    private String douyinType;

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getDouyinType() {
        return douyinType;
    }

    public void setDouyinType(String douyinType) {
        this.douyinType = douyinType;
    }
}
