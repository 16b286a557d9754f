/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.ralneno.aiyizhiboapp.beans;

public class ChatAiAttribute {

}
