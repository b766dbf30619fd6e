package com.zenvavia.common.base;

/**
 * Marker for the model side of a contract.
 */
public interface IBaseModel {
}
