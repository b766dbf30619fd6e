package com.rennefen.guanghetech.module.mall.home;

/**
 * A colour/size choice of a product; the spec dialog creates one but keeps nothing in it.
 */
public class ColorSizeBean {
}
