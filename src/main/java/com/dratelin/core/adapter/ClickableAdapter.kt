package com.dratelin.core.adapter

/**
 * Marks an adapter whose rows handle clicks through [BaseAdapter.onItemClicked] even when no item
 * click listener is set.
 */
interface ClickableAdapter
