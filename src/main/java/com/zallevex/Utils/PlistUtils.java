package com.zallevex.Utils;

import android.content.Context;

import com.zallevex.PuHuiApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Loads the bundled region data (assets/area.txt) into PuHuiApplication's province, city and
 * district lists. Each line of the file is one city: the province, the city, then its districts,
 * separated by single spaces.
 */
public class PlistUtils {

    private static final String AREA_FILE = "area.txt";

    /**
     * Fills sheng_list, shi_list and qu_list in parallel: shi_list.get(p) holds the cities of
     * province p, and qu_list.get(p).get(c) the districts of its city c. The lists are replaced as
     * a whole once the file is read.
     */
    public static void spitFile(Context context) {
        ArrayList<String> shengList = new ArrayList<>();
        ArrayList<ArrayList<String>> shiList = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> quList = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(AREA_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] names = line.split(" ");
                int p = shengList.indexOf(names[0]);
                if (p < 0) {
                    shengList.add(names[0]);
                    shiList.add(new ArrayList<String>());
                    quList.add(new ArrayList<ArrayList<String>>());
                    p = shengList.size() - 1;
                }
                shiList.get(p).add(names[1]);
                quList.get(p).add(new ArrayList<>(Arrays.asList(names).subList(2, names.length)));
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        PuHuiApplication.sheng_list.clear();
        PuHuiApplication.shi_list.clear();
        PuHuiApplication.qu_list.clear();
        PuHuiApplication.sheng_list.addAll(shengList);
        PuHuiApplication.shi_list.addAll(shiList);
        PuHuiApplication.qu_list.addAll(quList);
    }
}
