/*
 * Builds the invitation-card list screen the same way as the greetings screen. When the view model
 * has no data, it refills a shared catalog with seven titled drawable items, publishes that list
 * through LiveData in the view model, and shows it through a card adapter in a RecyclerView. The
 * observer refreshes the adapter on changes, and each search text change runs a new filter on the
 * adapter.
 */
package greetings.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.adapters.InvitationCardAdapter;

import com.weldelor.greeting.mycardmaker.R;

import invitationdata.InvitationCatalog;

import models.InvitationItem;

import viewmodels.InvitationsViewModel;

import java.util.ArrayList;
import java.util.List;

public class InvitationsFragment extends Fragment {

    public RecyclerView recyclerView;
    public InvitationCardAdapter adapter;
    public List<InvitationItem> cards;
    public InvitationsViewModel viewModel;
    /**
     * Static field, so the most recently created view's SearchView replaces any earlier one for
     * all instances.
     */
    public static SearchView searchView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invitations, container, false);

        searchView = (SearchView) view.findViewById(R.id.SearchViewInvite);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView_IF);
        viewModel = new ViewModelProvider(this).get(InvitationsViewModel.class);

        // The catalog is filled only when the view model has no LiveData yet, so a retained view
        // model keeps its existing list.
        if (viewModel.cardsData == null) {
            if (InvitationCatalog.instance == null) {
                InvitationCatalog.instance = new InvitationCatalog(3);
            }
            // Clearing avoids appending a second set of items to the reused singleton, and the
            // casts fail with ClassCastException unless items is an ArrayList.
            InvitationCatalog catalog = InvitationCatalog.instance;
            ((ArrayList) catalog.items).clear();
            ((ArrayList) catalog.items).add(new InvitationItem("Wedding",R.drawable.wedding));
            ((ArrayList) catalog.items).add(new InvitationItem("Wedding Anniversary",R.drawable.wedding_anniversary));
            ((ArrayList) catalog.items).add(new InvitationItem("Dinner Party",R.drawable.party));
            ((ArrayList) catalog.items).add(new InvitationItem("Graduation Party",R.drawable.graduation_greetings));
            ((ArrayList) catalog.items).add(new InvitationItem("Engagement Party",R.drawable.engagement_party));
            ((ArrayList) catalog.items).add(new InvitationItem("Movie Party",R.drawable.movie_night));
            ((ArrayList) catalog.items).add(new InvitationItem("BBQ Party",R.drawable.bbq_party));

            MutableLiveData<List<InvitationItem>> liveCards = new MutableLiveData<>();
            liveCards.setValue((ArrayList) catalog.items);
            viewModel.cardsData = liveCards;
        }

        // A null owner means there is no view, so this throws rather than observe.
        FragmentViewLifecycleOwner owner = mViewLifecycleOwner;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // The callback reaches adapter through the field, and LiveData calls it only once the view
        // owner is STARTED, which is after adapter is assigned below.
        viewModel.cardsData.observe(owner, new Observer<List<InvitationItem>>() {
            @Override
            public void onChanged(List<InvitationItem> cardItems) {

                adapter.notifyDataSetChanged();
            }
        });


        cards=viewModel.cardsData.getValue();
        // On a first fill this logs 7, the number of items added above.
        Log.d("arr2", " = " + cards.size());

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public void onQueryTextSubmit(String query) {
            }
            @Override
            public void onQueryTextChange(String str)
            {
                // A fresh filter is built on each change, using whichever adapter the field holds
                // when the text changes.
                InvitationCardAdapter.InvitationCardFilter filter = adapter.new InvitationCardFilter();
                filter.filter(str);
            }
        });

        // The adapter wraps the same list object that the LiveData and the catalog hold.
        adapter = new InvitationCardAdapter(getContext(),cards);
        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
