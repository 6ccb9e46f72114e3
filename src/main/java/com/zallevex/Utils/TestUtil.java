/*
 * Builds lists of default-constructed response objects, with no fields set by this code.
 */
package com.zallevex.Utils;

import com.daldavia.response.EntityBO;
import com.daldavia.response.SearchVipBO;

import java.util.ArrayList;

public class TestUtil {


    public static ArrayList<EntityBO> getLists() {
        // The capacity of 10 is only an initial size; the list holds the seven entries added
        // below, so size() is 7.
        ArrayList<EntityBO> list = new ArrayList<EntityBO>(10);
        list.add(new EntityBO());
        list.add(new EntityBO());
        list.add(new EntityBO());
        list.add(new EntityBO());
        list.add(new EntityBO());
        list.add(new EntityBO());
        list.add(new EntityBO());
        return list;
    }

    public static ArrayList<SearchVipBO> getListsSearchVipBO() {
        ArrayList<SearchVipBO> list = new ArrayList<SearchVipBO>(10);
        list.add(new SearchVipBO());
        list.add(new SearchVipBO());
        list.add(new SearchVipBO());
        list.add(new SearchVipBO());
        list.add(new SearchVipBO());
        list.add(new SearchVipBO());
        list.add(new SearchVipBO());
        list.add(new SearchVipBO());
        return null;
    }
}
