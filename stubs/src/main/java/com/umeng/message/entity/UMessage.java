// Stand-in for Umeng push's message (see com.umeng.message.PushAgent): the fields the app reads.
package com.umeng.message.entity;

public class UMessage {
    public int builder_id;
    public String title;
    public String text;
    public String ticker;
}
