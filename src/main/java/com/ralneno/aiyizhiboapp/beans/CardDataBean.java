package com.ralneno.aiyizhiboapp.beans;

import java.util.List;

/**
 * The details of a product card, parsed from CardListBean.card_data.
 */
public class CardDataBean {

    public List<ImageInfoBean> image_info;
    public String source;
    public int product_status;

    public static class ImageInfoBean {

        public String web_url;
    }
}
