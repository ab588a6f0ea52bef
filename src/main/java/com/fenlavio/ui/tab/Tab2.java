package com.fenlavio.ui.tab;

import com.fenlavio.ui.house.HouseBaseFilter;

/**
 * "房源" Tab: the houses of the chosen city with the area, price and bedroom filters.
 */
public class Tab2 extends HouseBaseFilter {
}
