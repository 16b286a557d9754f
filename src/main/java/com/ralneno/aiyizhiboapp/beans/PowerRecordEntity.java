/*
 * One power change record: update time, card token, the amount changed, a types key/label pair and
 * the cell phone of the deducting user. The sign comes from types.key: with change_power 50, key 1
 * means 50 added and a negative key means 50 taken.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class PowerRecordEntity {

    @SerializedName(value = "updated_at")
    private String updatedAt;
    @SerializedName(value = "token")
    private String token;
    /**
     * The power added or taken, a positive count; the type key tells which.
     */
    @SerializedName(value = "change_power")
    private Integer changePower;
    @SerializedName(value = "types")
    private TypesDTO types;
    /**
     * null when the JSON has no deduct_user object, so check it before calling getCellPhone.
     */
    @SerializedName(value = "deduct_user")
    private DeductUserDTO deductUser;

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getToken() {
        return token;
    }

    /**
     * Integer, so a missing change_power returns null; unbox only after a null check.
     */
    public Integer getChangePower() {
        return changePower;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public DeductUserDTO getDeductUser() {
        return deductUser;
    }

    public static class TypesDTO {
        /**
         * Record type: 1 recharge, negative values for the kinds of deduction.
         */
        @SerializedName(value = "key")
        private int key;
        @SerializedName(value = "value")
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class DeductUserDTO {
        @SerializedName(value = "cell_phone")
        private String cellPhone;

        public String getCellPhone() {
            return cellPhone;
        }
    }
}
