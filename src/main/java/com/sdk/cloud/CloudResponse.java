package com.sdk.cloud;

import com.sdk.http.HttpResponse;

import java.util.List;

public class CloudResponse extends HttpResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<CloudItem> list;

        public List<CloudItem> getList() {
            return list;
        }

        public void setList(List<CloudItem> list) {
            this.list = list;
        }
    }
}
