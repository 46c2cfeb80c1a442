/*
 * The list starts empty, so an instance built without a ListProduct value still returns a non-null
 * list.
 */
package com.rk.simon.testrk.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of ServiceListAPI: the products found.
 */
public class ApiSearchListRet {
    private List<ServerProducInfo> ListProduct = new ArrayList<>();

    public List<ServerProducInfo> getListProduct() {
        return ListProduct;
    }
}
