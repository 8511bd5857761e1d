package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that picks contacts from a list, up to a limit: a row a contact with its check box,
 * the footer counting the chosen ones and the action button that goes on.
 */
public abstract class BaseContactSelectorActivity extends ActivityBase2 {
    public List contactItems = new ArrayList<ChatInfo2>();
    public RowAdapter mRecyclerView;
    /** The action button. */
    public View actionButton;
    /** How many contacts may be chosen. */
    public int sendingLimit = Integer.MAX_VALUE;
    public ContactRowFactory rowFactory = new ContactRowFactory();
    public ContactLookup rowLookup = new ContactLookup();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_selector);
        actionButton = findViewById(R.id.contact_selector_action);
        mRecyclerView = new RowAdapter();
        RecyclerView list = findViewById(R.id.contact_selector_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mRecyclerView);
    }

    public ActivityLauncher registerResultLauncher(ActivityResultCallback<ActivityResult> callback, StartActivityContract contract) {
        return new ActivityLauncher(registerForActivityResult(contract, callback));
    }

    /** How many contacts are chosen. */
    public int selectedCount() {
        int count = 0;
        for (Object item : contactItems) {
            count += ((ChatInfo2) item).selected ? 1 : 0;
        }
        return count;
    }

    /** Whether no more contacts may be chosen. */
    public boolean isContactLimited(ChatInfo2 item) {
        return selectedCount() >= sendingLimit;
    }

    public void updateFooter(int count) {
    }

    public void bindContactRow(ContactRowHolder rowHolder, ChatInfo2 contactItem) {
        rowHolder.setChecked(contactItem.selected);
    }

    /** Shows the row's labels; a picker without labels shows none. */
    public void bindLabels(ContactRowHolder rowHolder, ChatInfo2 contactItem, int position) {
    }

    /** A long press on a row; a picker without labels does nothing. */
    public void onRowLongPressed(ChatInfo2 contactItem, int position) {
    }

    public void onItemSelected(ChatInfo2 contactItem, int position) {
        contactItem.selected = true;
        mRecyclerView.notifyDataSetChanged();
        updateFooter(selectedCount());
    }

    public void onItemDeselected(ChatInfo2 contactItem, int position) {
        contactItem.selected = false;
        mRecyclerView.notifyDataSetChanged();
        updateFooter(selectedCount());
    }

    public void showProgress(int messageRes) {
        showProgressMessage(messageRes);
    }

    public void hideProgress() {
        dismissProgress();
    }

    /** Hides the progress shown while going on. */
    public void AuR() {
        dismissProgress();
    }

    /** Shows the message briefly. */
    public void Azq(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }

    /**
     * The contact rows; a tap chooses or unchooses the contact, a limited one cannot be chosen.
     */
    public class RowAdapter extends RecyclerView.Adapter<ContactRowHolder> {
        @Override
        public int getItemCount() {
            return contactItems.size();
        }

        @Override
        public ContactRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return rowFactory.create(parent);
        }

        @Override
        public void onBindViewHolder(ContactRowHolder holder, int position) {
            ChatInfo2 item = (ChatInfo2) contactItems.get(position);
            holder.nameText.setText(rowLookup.displayName(BaseContactSelectorActivity.this, item.jid));
            bindContactRow(holder, item);
            bindLabels(holder, item, position);
            holder.itemView.setOnLongClickListener(view -> {
                onRowLongPressed(item, holder.getBindingAdapterPosition());
                return true;
            });
            holder.itemView.setOnClickListener(view -> {
                int at = holder.getBindingAdapterPosition();
                if (item.selected) {
                    onItemDeselected(item, at);
                } else if (!isContactLimited(item)) {
                    onItemSelected(item, at);
                }
            });
        }
    }
}
