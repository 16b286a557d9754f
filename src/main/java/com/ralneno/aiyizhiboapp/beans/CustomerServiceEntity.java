/*
 * Customer service contact read by Gson: a QR code image URL from qrcode_url, a nickname and a
 * phone number from cell_phone, all without setters.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class CustomerServiceEntity {

    @SerializedName("qrcode_url")
    private String qrcodeUrl;
    private String nickname;
    @SerializedName("cell_phone")
    private String cellPhone;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCellPhone() {
        return cellPhone;
    }
}
