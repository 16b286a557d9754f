/*
 * Write-only ping message: an Object data payload of any type, a type string, and options whose
 * only field is a compress flag, all set through setters.
 */
package com.ralneno.aiyizhiboapp.beans;

public class MeiTuanPingEntity {

    private Object data;
    private String type;
    private OptionsDTO options;

    public void setData(Object data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOptions(OptionsDTO options) {
        this.options = options;
    }

    public static class OptionsDTO {

        private boolean compress;

        public void setCompress(boolean compress) {
            this.compress = compress;
        }
    }
}
