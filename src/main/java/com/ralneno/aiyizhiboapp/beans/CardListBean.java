package com.ralneno.aiyizhiboapp.beans;

/**
 * A product card: card_data holds the card's details as a JSON string (see CardDataBean).
 */
public class CardListBean {

    public String card_data;
    public String component_id;
}
