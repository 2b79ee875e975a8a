package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import java.util.List;

import models.FontItem;

/** Holds the designer's font list across the activity's re-creations. */
public class FontViewModel extends ViewModel {
    public c0_2<List<FontItem>> fontList;
}
