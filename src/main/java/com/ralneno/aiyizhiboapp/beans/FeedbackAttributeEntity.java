package com.ralneno.aiyizhiboapp.beans;

import java.util.List;
import java.util.Map;

/**
 * Choices of the feedback form: types maps a type id to its name, revisit lists the call-back times.
 */
public class FeedbackAttributeEntity {

    public Map<String, String> types;
    public List<String> revisit;
}
