/*
 * Holds one posted entry as the server sends it. Every field, flags included, is a String, so
 * checks compare text such as "1" with equals. With no setters and no constructor, the private
 * fields can only be filled reflectively, as a JSON library does by field name, so renaming a
 * field changes which key it reads. Serializable lets an Item be passed as an Intent extra.
 */
package com.jalvazo.coal.Model;

import java.io.Serializable;

/**
 * One posted entry, as the server sends it: type is its kind (求购, 货源, 车源 or 运费), coaltype its
 * coal type, top "1" when it is pinned, and paidui, chaodun and buxianliang "0" or "1".
 */
public class Item implements Serializable {
    private String id;
    private String type;
    private String title;
    private String top;
    private String image;
    /**
     * First of two place groups, each made of province, city, county and street address.
     */
    private String province1;
    private String city1;
    private String county1;
    private String address1;
    /**
     * Second place group, with the same four parts.
     */
    private String province2;
    private String city2;
    private String county2;
    private String address2;
    private String coaltype;
    private String liu;
    private String rezhi;
    private String content;
    private String zhuanghuo;
    private String yunfei;
    /**
     * A key missing from the answer leaves its field null, so test a flag with "1".equals(...)
     * rather than calling equals on the field.
     */
    private String paidui;
    private String chaodun;
    private String buxianliang;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTop() {
        return top;
    }

    public String getImage() {
        return image;
    }

    public String getProvince1() {
        return province1;
    }

    public String getCity1() {
        return city1;
    }

    public String getCounty1() {
        return county1;
    }

    public String getAddress1() {
        return address1;
    }

    public String getProvince2() {
        return province2;
    }

    public String getCity2() {
        return city2;
    }

    public String getCounty2() {
        return county2;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCoaltype() {
        return coaltype;
    }

    public String getLiu() {
        return liu;
    }

    public String getRezhi() {
        return rezhi;
    }

    public String getContent() {
        return content;
    }

    public String getZhuanghuo() {
        return zhuanghuo;
    }

    public String getYunfei() {
        return yunfei;
    }

    public String getPaidui() {
        return paidui;
    }

    public String getChaodun() {
        return chaodun;
    }

    public String getBuxianliang() {
        return buxianliang;
    }
}
