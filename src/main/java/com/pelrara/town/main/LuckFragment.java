package com.pelrara.town.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelrara.town.DataBean.Card;
import com.pelrara.town.R;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.UseCardEvent;
import com.today.step.lib.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 刮刮卡: today's scratch cards. A card not yet scratched opens in LuckDetailActivity; a saved card
 * (UseCardEvent) refreshes the list.
 */
public class LuckFragment extends BaseFragment {

    private CardAdapter cardAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_luck, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        ListView lvCard = view.findViewById(R.id.lv_card);
        cardAdapter = new CardAdapter(getContext());
        lvCard.setAdapter(cardAdapter);
        lvCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Card card = cardAdapter.getItem(position);
                if (card.getStatus() == 0) {
                    Intent intent = new Intent(getContext(), LuckDetailActivity.class);
                    intent.putExtra("CARD", card);
                    startActivity(intent);
                }
            }
        });
        updateCards(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCards(UseCardEvent event) {
        cardAdapter.setData(HubDatabaseHelper.getInstance(getContext()).getCards(DateUtils.getCurrentDate("yyyy-MM-dd")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
