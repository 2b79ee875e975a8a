package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import models.InvitationItem;

/** Holds the invitation categories across the fragment's view re-creations. */
public class InvitationsViewModel extends ViewModel {
    public MutableLiveData<List<InvitationItem>> cardsData;
}
