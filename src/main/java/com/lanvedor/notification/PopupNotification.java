package com.lanvedor.notification;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ChatInfo2;
import app.core.ChatKey;
import app.core.ClickDispatcher;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;

/**
 * The popup that shows messages one page each: the messages of the chat in the extra "jid"
 * ("user@server"), or without it the last message of each chat. Its next and previous buttons
 * page through them and its open button opens the shown message's chat.
 */
public class PopupNotification extends AppCompatActivity {
    /** Set once the popup is finishing; a closed popup ignores taps. */
    public boolean isClosed;
    /** Set once the user has tapped one of the popup's buttons. */
    public boolean isTapped;
    /** The message the popup shows. */
    public IncomingMessageEvent message;
    /** The chat of the extra "jid"; null for a popup over all chats. */
    public ChatInfo2 chatInfo;
    /** The chat the popup's taps go to: the chat of the last message acted on. */
    public ChatKey chatKey;
    public final List<IncomingMessageEvent> messages = new ArrayList<>();
    public ViewPager pager;
    public View next;
    public View previous;
    public View open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_notification);
        pager = findViewById(R.id.popup_pager);
        next = findViewById(R.id.popup_next);
        previous = findViewById(R.id.popup_previous);
        open = findViewById(R.id.popup_open);
        next.setOnClickListener(new ClickDispatcher(this, 0));
        previous.setOnClickListener(new ClickDispatcher(this, 1));
        open.setOnClickListener(new ClickDispatcher(this, 2));
        MessageQueue messageQueue = (MessageQueue) WaApplication.getAppComponent(this).messageQueueProvider.get();
        String jid = getIntent().getStringExtra("jid");
        if (jid != null) {
            chatInfo = new ChatInfo2(new ChatKey(MessageQueue.toJid(jid).user, MessageQueue.toJid(jid).server));
            chatKey = chatInfo.jid;
            messages.addAll(messageQueue.load(chatKey));
        } else {
            messages.addAll(messageQueue.chats());
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(messages.get(position).getText());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (!messages.isEmpty()) {
            showMessageAt(0);
        }
    }

    /** Shows the message at the index and makes it the popup's message. */
    public void showMessageAt(int index) {
        message = messages.get(index);
        pager.setCurrentItem(index, false);
    }

    /** Whether a touch on the popup is taken without effect: so it is once the popup is closed. */
    public boolean shouldConsume() {
        return isClosed;
    }

    @Override
    public void finish() {
        isClosed = true;
        super.finish();
    }
}
