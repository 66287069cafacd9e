package com.pribebex.intermodal.bean;

/**
 * Home page data; nothing in this code fills or reads it yet.
 */
public class HomeDataBean {
}
