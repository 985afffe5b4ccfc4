/*
 * Builds a locally generated home response of five level configurations, numbered 0 to 4, each
 * with nine HomeItem entries. The first three entries put one money item of type 2 among types 0
 * and 1 at a random position, its amount drawn from the table for that row's tier. The next six
 * come from one of three fixed arrangements of types 0, 1 and 3. Each helper creates its own
 * Random, and the money tables are public and mutable.
 */
package com.pelrara.town.home;

import com.sdk.http.HttpResponse;

import java.util.ArrayList;
import java.util.Random;

public class HomeHttpResponse extends HttpResponse {
    /**
     * Each table has eight entries indexed by nextInt(8), so repeated values weigh more; in
     * levelFourMoney, 0.1 and 0.05 each come up 3 times in 8 and 0.2 twice.
     */
    public static Double[] levelOneMoney = {0.8,0.8,0.8,0.8,1.0,1.0,1.0,1.0};
    public static Double[] levelTwoMoney = {0.3,0.3,0.3,0.3,0.5,0.5,0.5,0.5};
    public static Double[] levelThreeMoney = {0.15,0.15,0.15,0.15,0.2,0.2,0.2,0.2};
    public static Double[] levelFourMoney = {0.1,0.1,0.1,0.2,0.2,0.05,0.05,0.05};
    public static Double[] levelFiveMoney = {0.01,0.01,0.01,0.01,0.02,0.02,0.02,0.02};

    /**
     * nextInt(3) picks position 0, 1 or 2 for the money item; for example, ran 1 gives types 1, 2,
     * 0.
     */
    private static ArrayList<HomeItem> getFirstLine(int level){
        ArrayList<HomeItem> items = new ArrayList<>();
        Random random = new Random();
        int ran = random.nextInt(3);

        if(ran == 0){
            items.add(new HomeItem(2,getLevelMoney(level)));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(0,0));
        }else if(ran == 1){
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(2,getLevelMoney(level)));
            items.add(new HomeItem(0,0));
        }else{
            items.add(new HomeItem(0,0));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(2,getLevelMoney(level)));
        }

        return items;
    }

    /**
     * Any level outside 1 to 5, including 0 or a negative value, falls back to the fifth table,
     * giving 0.01 or 0.02.
     */
    private static double getLevelMoney(int level){
        Random random = new Random();
        int ran = random.nextInt(8);
        switch (level){
            case 1:
                return levelOneMoney[ran];
            case 2:
                return levelTwoMoney[ran];
            case 3:
                return levelThreeMoney[ran];
            case 4:
                return levelFourMoney[ran];
            case 5:
                return levelFiveMoney[ran];
            default:
                return levelFiveMoney[ran];
        }
    }

    private static double getMinMoney(){
        return 0.01;
    }

    /**
     * Each of the three layouts has two items each of types 0, 1 and 3, with the type 3 items
     * carrying 5 and 3 in the money slot; only their order varies.
     */
    private static ArrayList<HomeItem> getOtherLine(){
        ArrayList<HomeItem> items = new ArrayList<>();
        Random random = new Random();
        int ran = random.nextInt(3);

        if(ran == 0){
            items.add(new HomeItem(0,0));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(3,5));
            items.add(new HomeItem(3,3));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(0,0));
        }else if(ran == 1){
            items.add(new HomeItem(3,5));
            items.add(new HomeItem(0,0));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(0,0));
            items.add(new HomeItem(3,3));
        }else{
            items.add(new HomeItem(0,0));
            items.add(new HomeItem(3,3));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(1,0));
            items.add(new HomeItem(0,0));
            items.add(new HomeItem(3,5));
        }

        return items;
    }

    /**
     * Row i takes its first three items from tier i + 1, so row 0 can award up to 1.0 while row 4
     * awards at most 0.02.
     */
    public static HomeHttpResponse fakeData(){
        ArrayList<HomeLevelConfig> configs = new ArrayList<>();
        for(int i=0; i<5;i++){
            ArrayList<HomeItem> items = new ArrayList<>();
            if(i == 0){
                items.addAll(getFirstLine(1));
            }else if(i == 1){
                items.addAll(getFirstLine(2));
            }else if(i == 2){
                items.addAll(getFirstLine(3));
            }else if(i == 3){
                items.addAll(getFirstLine(4));
            }else if(i == 4){
                items.addAll(getFirstLine(5));
            }else if(i == 5){
                ArrayList<HomeItem> FirstLine = new ArrayList<>();

                Random random = new Random();
                int ran = random.nextInt(3);

                if(ran == 0){
                    items.add(new HomeItem(3,5));
                    items.add(new HomeItem(3,3));
                    items.add(new HomeItem(1,0));
                }else if(ran == 1){
                    items.add(new HomeItem(0,0));
                    items.add(new HomeItem(3,5));
                    items.add(new HomeItem(3,3));
                }else{
                    items.add(new HomeItem(0,0));
                    items.add(new HomeItem(3,3));
                    items.add(new HomeItem(3,5));
                }
            }
            items.addAll(getOtherLine());
            HomeLevelConfig config = new HomeLevelConfig();
            config.setItems(items);
            // The stored level is zero-based while the money tier passed to getFirstLine is
            // one-based.
            config.setLevel(i);
            configs.add(config);
        }

        HomeHttpResponse response = new HomeHttpResponse();
        response.setConfigs(configs);
        return response;
    }

    /**
     * Starts empty, so getConfigs returns a non-null list unless setConfigs was given null.
     */
    private ArrayList<HomeLevelConfig> configs = new ArrayList<>();

    public ArrayList<HomeLevelConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(ArrayList<HomeLevelConfig> configs) {
        this.configs = configs;
    }
}
