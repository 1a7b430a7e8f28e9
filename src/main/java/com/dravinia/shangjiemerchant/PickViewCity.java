/*
 * Builds a three-level region picker. On construction it reads city.json through FileIOUtils and
 * parses it into CityData entries. It then flattens the names at each level into three nested
 * lists aligned by index and hands them to setPicker.
 */
package com.dravinia.shangjiemerchant;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dravinia.shangjiemerchant.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PickViewCity extends OptionsPickerView {
    public List<CityData> list;
    private Context context;
    private List<String> item1;
    private List<List<String>> item2;
    /**
     * item3.get(i).get(j) holds the area names of city j in province i, matching
     * item2.get(i).get(j).
     */
    private List<List<List<String>>> item3;

    public PickViewCity(OptionsPickerView.Builder builder, Context context) {
        super(builder);
        this.context = context;
        item1 = new ArrayList<>();
        item2 = new ArrayList<>();
        item3 = new ArrayList<>();
        list = new ArrayList<>();
        // Called only after the lists are created, since getData appends to them.
        getData();

    }

    private void getData() {
        String s = FileIOUtils.getJson(context, "city.json");
        Gson gson = new Gson();
        list = gson.fromJson(s, new TypeToken<List<CityData>>() {
        }.getType());

        for (int i = 0; i < list.size(); i++) {
            item1.add(list.get(i).getName());

            // These locals shadow the fields, which is why the fields are reached through this
            // further down.
            List<String> item2 = new ArrayList<>();
            List<List<String>> item3 = new ArrayList<>();
            for (int j = 0; j < list.get(i).getCity().size(); j++) {
                item2.add(list.get(i).getCity().get(j).getName());

                List<String> item4 = new ArrayList<>();

                for (int k = 0; k < list.get(i).getCity().get(j).getArea().size(); k++) {

                    item4.add(list.get(i).getCity().get(j).getArea().get(k).getName());
                }

                item3.add(item4);

            }

            this.item2.add(item2);
            this.item3.add(item3);
        }
        // All three levels are passed together so the picker can link a province choice to its
        // cities and areas by index.
        setPicker(this.item1, this.item2, this.item3);
    }
}
