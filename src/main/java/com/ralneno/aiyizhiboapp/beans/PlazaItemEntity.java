package com.ralneno.aiyizhiboapp.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlazaItemEntity implements MultiItemEntity {

    /**
     * Row kinds of PlazaItemAdapter. Items read from the server keep type 0 (the field is transient:
     * the server's own "type" of an item is not read into it), so they are data rows; the adapter
     * adds one TYPE_NO_DATA item as the footer.
     */
    public static final int TYPE_DATA = 0;
    public static final int TYPE_NO_DATA = 1;

    public int id;
    public String pic_url;
    public boolean is_rec;
    public String title;

    private transient int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
