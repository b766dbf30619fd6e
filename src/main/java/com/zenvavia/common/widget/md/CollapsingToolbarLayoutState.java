package com.zenvavia.common.widget.md;

/**
 * The three states a collapsing toolbar can be in. Constants are referenced by these exact names.
 */
public enum CollapsingToolbarLayoutState {EXPANDED,COLLAPSED,INTERNEDIATE}
