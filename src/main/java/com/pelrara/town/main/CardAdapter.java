/*
 * Fills a ListView of Card items. Each row shows the card's background image from the app assets,
 * a claimed or unclaimed status icon with an optional shadow, and reward text. Rows are recycled
 * through the ViewHolder stored in the view tag.
 */
package com.pelrara.town.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.R;

public class CardAdapter extends BaseListAdapter<Card> {

    public CardAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // Only a new row is inflated and bound; a recycled row reuses the holder saved in its tag.
        if (convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.item_lv_card,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        Card card=getItem(position);
        Glide.with(getContext()).asBitmap().load("file:///android_asset/"+card.getCardResource()+"/list01.png").into(holder.ivBackgroup);
        // Both branches set the shadow visibility and the status icon, so a recycled row does not
        // keep the previous card's state for either.
        if (card.getStatus()!=0){
            holder.ivShadow.setVisibility(View.VISIBLE);
            Glide.with(getContext()).asBitmap().load("file:///android_asset/ic_shadow1.png").into(holder.ivShadow);
            holder.ivStatus.setImageResource(R.mipmap.ic_have_get);
        }else{
            holder.ivShadow.setVisibility(View.GONE);
            holder.ivStatus.setImageResource(R.mipmap.ic_go);
        }
//        0¥   1金币
        String tv_reward= card.getRewardType()==0? "￥"+card.getRewardNumber() :card.getRewardNumber()+"金币" ;
        holder.tvReward.setText("赢取"+tv_reward);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_backgroup)
        ImageView ivBackgroup;
        @BindView(R.id.tv_reward)
        TextView tvReward;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.iv_shadow)
        ImageView ivShadow;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
