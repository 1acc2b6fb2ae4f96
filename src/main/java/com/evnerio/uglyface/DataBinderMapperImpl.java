/*
 * Maps this module's 33 layout resource ids and view tags to their binding classes. A caller
 * passes an R.layout id and an inflated root view to getDataBinder. That id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 33, and the switch on
 * that number checks the root view's tag and constructs the matching binding implementation.
 * getLayoutId runs the other way, from a tag string to an R.layout id, and convertBrIdToString
 * turns a numeric binding-variable id into its name. Layouts not listed here yield null or 0, and
 * collectDependencies names two further mappers.
 */
package com.evnerio.uglyface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnerio.uglyface.databinding.ActivityMainBindingImpl;
import com.evnerio.uglyface.databinding.ContentBottomCollectionBindingImpl;
import com.evnerio.uglyface.databinding.ContentBottomNavigationBindingImpl;
import com.evnerio.uglyface.databinding.ContentCameraOptionsBindingImpl;
import com.evnerio.uglyface.databinding.ContentEffectScreenEmptyBindingImpl;
import com.evnerio.uglyface.databinding.ContentFragmentResultPreviewBindingImpl;
import com.evnerio.uglyface.databinding.ContentMoreEffectBindingImpl;
import com.evnerio.uglyface.databinding.DialogDeleteBindingImpl;
import com.evnerio.uglyface.databinding.DialogSearchEffectBindingImpl;
import com.evnerio.uglyface.databinding.DialogWatchVideoAdsBindingImpl;
import com.evnerio.uglyface.databinding.FragmentChildBottomEffectBindingImpl;
import com.evnerio.uglyface.databinding.FragmentChildCollectionBindingImpl;
import com.evnerio.uglyface.databinding.FragmentChildDiscoverBindingImpl;
import com.evnerio.uglyface.databinding.FragmentChildSearchEffectBottomSheetBindingImpl;
import com.evnerio.uglyface.databinding.FragmentCollectionBindingImpl;
import com.evnerio.uglyface.databinding.FragmentDiscoverBindingImpl;
import com.evnerio.uglyface.databinding.FragmentEffectBindingImpl;
import com.evnerio.uglyface.databinding.FragmentFakeBindingImpl;
import com.evnerio.uglyface.databinding.FragmentPreviewCollectionBindingImpl;
import com.evnerio.uglyface.databinding.FragmentPreviewDiscoverBindingImpl;
import com.evnerio.uglyface.databinding.FragmentSplashBindingImpl;
import com.evnerio.uglyface.databinding.ItemCameraCaptureOptionBindingImpl;
import com.evnerio.uglyface.databinding.ItemChildBottomEffectBindingImpl;
import com.evnerio.uglyface.databinding.ItemChildDiscoverBindingImpl;
import com.evnerio.uglyface.databinding.ItemCollectionBindingImpl;
import com.evnerio.uglyface.databinding.ItemCollectionCloneBindingImpl;
import com.evnerio.uglyface.databinding.ItemDiscoverAdsBindingImpl;
import com.evnerio.uglyface.databinding.ItemHashTagBindingImpl;
import com.evnerio.uglyface.databinding.ItemHashTagSuggestion1BindingImpl;
import com.evnerio.uglyface.databinding.ItemMainBottomEffectBindingImpl;
import com.evnerio.uglyface.databinding.ItemNoneKeyWordHashTagsBindingImpl;
import com.evnerio.uglyface.databinding.ItemResultSearchEffectByTagBottomSheetBindingImpl;
import com.evnerio.uglyface.databinding.ItemSearchEffectBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables, which are filled once at class initialization and only read
 * afterwards, the class keeps no state, so one instance behaves the same as any other. Adding a
 * layout means changing four places that must agree: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a put into
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 33 without gaps and must stay above zero.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not handle, so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CONTENTBOTTOMCOLLECTION = 2;

  private static final int LAYOUT_CONTENTBOTTOMNAVIGATION = 3;

  private static final int LAYOUT_CONTENTCAMERAOPTIONS = 4;

  private static final int LAYOUT_CONTENTEFFECTSCREENEMPTY = 5;

  private static final int LAYOUT_CONTENTFRAGMENTRESULTPREVIEW = 6;

  private static final int LAYOUT_CONTENTMOREEFFECT = 7;

  private static final int LAYOUT_DIALOGDELETE = 8;

  private static final int LAYOUT_DIALOGSEARCHEFFECT = 9;

  private static final int LAYOUT_DIALOGWATCHVIDEOADS = 10;

  private static final int LAYOUT_FRAGMENTCHILDBOTTOMEFFECT = 11;

  private static final int LAYOUT_FRAGMENTCHILDCOLLECTION = 12;

  private static final int LAYOUT_FRAGMENTCHILDDISCOVER = 13;

  private static final int LAYOUT_FRAGMENTCHILDSEARCHEFFECTBOTTOMSHEET = 14;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 15;

  private static final int LAYOUT_FRAGMENTDISCOVER = 16;

  private static final int LAYOUT_FRAGMENTEFFECT = 17;

  private static final int LAYOUT_FRAGMENTFAKE = 18;

  private static final int LAYOUT_FRAGMENTPREVIEWCOLLECTION = 19;

  private static final int LAYOUT_FRAGMENTPREVIEWDISCOVER = 20;

  private static final int LAYOUT_FRAGMENTSPLASH = 21;

  private static final int LAYOUT_ITEMCAMERACAPTUREOPTION = 22;

  private static final int LAYOUT_ITEMCHILDBOTTOMEFFECT = 23;

  private static final int LAYOUT_ITEMCHILDDISCOVER = 24;

  private static final int LAYOUT_ITEMCOLLECTION = 25;

  private static final int LAYOUT_ITEMCOLLECTIONCLONE = 26;

  private static final int LAYOUT_ITEMDISCOVERADS = 27;

  private static final int LAYOUT_ITEMHASHTAG = 28;

  private static final int LAYOUT_ITEMHASHTAGSUGGESTION1 = 29;

  private static final int LAYOUT_ITEMMAINBOTTOMEFFECT = 30;

  private static final int LAYOUT_ITEMNONEKEYWORDHASHTAGS = 31;

  private static final int LAYOUT_ITEMRESULTSEARCHEFFECTBYTAGBOTTOMSHEET = 32;

  private static final int LAYOUT_ITEMSEARCHEFFECTBOTTOMSHEET = 33;

  /**
   * Keyed by R.layout id and valued by the internal numbers above; the initial capacity of 33
   * equals the number of entries put in the static block, so the array need not grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // There is one entry per constant, in the same order; a layout id left out here falls through
    // to null in getDataBinder even if a switch case exists for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_bottom_collection, LAYOUT_CONTENTBOTTOMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_bottom_navigation, LAYOUT_CONTENTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_camera_options, LAYOUT_CONTENTCAMERAOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_effect_screen_empty, LAYOUT_CONTENTEFFECTSCREENEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment_result_preview, LAYOUT_CONTENTFRAGMENTRESULTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_more_effect, LAYOUT_CONTENTMOREEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_effect, LAYOUT_DIALOGSEARCHEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_video_ads, LAYOUT_DIALOGWATCHVIDEOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_bottom_effect, LAYOUT_FRAGMENTCHILDBOTTOMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_collection, LAYOUT_FRAGMENTCHILDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_discover, LAYOUT_FRAGMENTCHILDDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_search_effect_bottom_sheet, LAYOUT_FRAGMENTCHILDSEARCHEFFECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect, LAYOUT_FRAGMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake, LAYOUT_FRAGMENTFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_collection, LAYOUT_FRAGMENTPREVIEWCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_discover, LAYOUT_FRAGMENTPREVIEWDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_capture_option, LAYOUT_ITEMCAMERACAPTUREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_bottom_effect, LAYOUT_ITEMCHILDBOTTOMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_discover, LAYOUT_ITEMCHILDDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_clone, LAYOUT_ITEMCOLLECTIONCLONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_ads, LAYOUT_ITEMDISCOVERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hash_tag, LAYOUT_ITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hash_tag_suggestion_1, LAYOUT_ITEMHASHTAGSUGGESTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_bottom_effect, LAYOUT_ITEMMAINBOTTOMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_key_word_hash_tags, LAYOUT_ITEMNONEKEYWORDHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_search_effect_by_tag_bottom_sheet, LAYOUT_ITEMRESULTSEARCHEFFECTBYTAGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_effect_bottom_sheet, LAYOUT_ITEMSEARCHEFFECTBOTTOMSHEET);
  }

  /**
   * Builds the binding for a single root view after two checks in order: the layout id must be in
   * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal the exact string expected for that
   * layout. For example, R.layout.dialog_delete maps to 8, and a view tagged
   * "layout/dialog_delete_0" yields a new DialogDeleteBindingImpl; each call constructs a fresh
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 from SparseIntArray.get rather than throwing, which is what
    // the > 0 test below relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the table skip the tag checks and reach the final return null, so the view is
    // never inspected for them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this fails with a RuntimeException, unlike an unknown layout, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals against the tag, returning a new binding on
      // a match and throwing IllegalArgumentException on any other tag. No case falls through to
      // the next, and none reaches the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal stands on the left of equals, so a tag that is not a String simply
          // compares unequal; the throw below then puts the received tag into its message by
          // string concatenation.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOTTOMCOLLECTION: {
          if ("layout/content_bottom_collection_0".equals(tag)) {
            return new ContentBottomCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_bottom_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBOTTOMNAVIGATION: {
          if ("layout/content_bottom_navigation_0".equals(tag)) {
            return new ContentBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCAMERAOPTIONS: {
          if ("layout/content_camera_options_0".equals(tag)) {
            return new ContentCameraOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_camera_options is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEFFECTSCREENEMPTY: {
          if ("layout/content_effect_screen_empty_0".equals(tag)) {
            return new ContentEffectScreenEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_effect_screen_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTRESULTPREVIEW: {
          if ("layout/content_fragment_result_preview_0".equals(tag)) {
            return new ContentFragmentResultPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment_result_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMOREEFFECT: {
          if ("layout/content_more_effect_0".equals(tag)) {
            return new ContentMoreEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_more_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHEFFECT: {
          if ("layout/dialog_search_effect_0".equals(tag)) {
            return new DialogSearchEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHVIDEOADS: {
          if ("layout/dialog_watch_video_ads_0".equals(tag)) {
            return new DialogWatchVideoAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDBOTTOMEFFECT: {
          if ("layout/fragment_child_bottom_effect_0".equals(tag)) {
            return new FragmentChildBottomEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_bottom_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDCOLLECTION: {
          if ("layout/fragment_child_collection_0".equals(tag)) {
            return new FragmentChildCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDDISCOVER: {
          if ("layout/fragment_child_discover_0".equals(tag)) {
            return new FragmentChildDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDSEARCHEFFECTBOTTOMSHEET: {
          if ("layout/fragment_child_search_effect_bottom_sheet_0".equals(tag)) {
            return new FragmentChildSearchEffectBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_search_effect_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEFFECT: {
          if ("layout/fragment_effect_0".equals(tag)) {
            return new FragmentEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAKE: {
          if ("layout/fragment_fake_0".equals(tag)) {
            return new FragmentFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWCOLLECTION: {
          if ("layout/fragment_preview_collection_0".equals(tag)) {
            return new FragmentPreviewCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWDISCOVER: {
          if ("layout/fragment_preview_discover_0".equals(tag)) {
            return new FragmentPreviewDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERACAPTUREOPTION: {
          if ("layout/item_camera_capture_option_0".equals(tag)) {
            return new ItemCameraCaptureOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_capture_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDBOTTOMEFFECT: {
          if ("layout/item_child_bottom_effect_0".equals(tag)) {
            return new ItemChildBottomEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_bottom_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDDISCOVER: {
          if ("layout/item_child_discover_0".equals(tag)) {
            return new ItemChildDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONCLONE: {
          if ("layout/item_collection_clone_0".equals(tag)) {
            return new ItemCollectionCloneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_clone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERADS: {
          if ("layout/item_discover_ads_0".equals(tag)) {
            return new ItemDiscoverAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHASHTAG: {
          if ("layout/item_hash_tag_0".equals(tag)) {
            return new ItemHashTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hash_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHASHTAGSUGGESTION1: {
          // The layout name itself ends in _1, so its tag is that name plus the _0 suffix every
          // tag here carries; a tag of "layout/item_hash_tag_suggestion_1" alone would throw.
          if ("layout/item_hash_tag_suggestion_1_0".equals(tag)) {
            return new ItemHashTagSuggestion1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hash_tag_suggestion_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINBOTTOMEFFECT: {
          if ("layout/item_main_bottom_effect_0".equals(tag)) {
            return new ItemMainBottomEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_bottom_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNONEKEYWORDHASHTAGS: {
          if ("layout/item_none_key_word_hash_tags_0".equals(tag)) {
            return new ItemNoneKeyWordHashTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_none_key_word_hash_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTSEARCHEFFECTBYTAGBOTTOMSHEET: {
          if ("layout/item_result_search_effect_by_tag_bottom_sheet_0".equals(tag)) {
            return new ItemResultSearchEffectByTagBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_search_effect_by_tag_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEFFECTBOTTOMSHEET: {
          if ("layout/item_search_effect_bottom_sheet_0".equals(tag)) {
            return new ItemSearchEffectBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_effect_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; the null result tells
    // the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Returns null for a null or empty array and for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP.
   * For a known id it throws if the first view has no tag; otherwise no case of the switch below
   * matches, so the result is null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup so that views[0] below cannot go out of bounds; an empty array
    // returns null rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload; ids not in the table return
    // null before any tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using the table in
   * InnerLayoutIdLookup. A null tag and an unlisted tag both give 0; for example
   * "layout/fragment_splash_0" gives R.layout.fragment_splash, while "layout/fragment_splash_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before the map is touched, also means a null tag never triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and the null check below prevents a NullPointerException from
    // unboxing when the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name, so 7 gives "mainViewModel" and 0 gives "_all".
   * Ids outside 0 to 11, including negative ones, are absent from the SparseArray and give null
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the two other mappers this one depends on: the one from the androidx base adapters and
   * the one from com.baseandroid.baselibrary. Each call builds a new list holding new mapper
   * instances, and the two entries fill the capacity of 2 exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baseandroid.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names indexed by their numeric ids 0 to 11. As a nested class it is
   * initialized only when convertBrIdToString first reads sKeys, so a mapper that never converts
   * an id never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 matches the twelve puts below, whose keys run from 0 through 11 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to _all, and ids 1 to 11 follow the remaining names in sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomNavigation");
      sKeys.put(2, "isSelectedMoreEffect");
      sKeys.put(3, "item");
      sKeys.put(4, "itemPosition");
      sKeys.put(5, "listSelected");
      sKeys.put(6, "listener");
      sKeys.put(7, "mainViewModel");
      sKeys.put(8, "resultViewModel");
      sKeys.put(9, "selectedEffect");
      sKeys.put(10, "uiState");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId and, like InnerBrLookup, is initialized on
   * first access. Its 33 keys are exactly the tag strings the switch in getDataBinder compares
   * against, so a tag accepted there maps back here to the same R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 33 covers the 33 puts below without resizing under HashMap's default
     * load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the layout's file name with a layout/ prefix and an _0 suffix, the same form
      // getDataBinder expects as a view tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/content_bottom_collection_0", R.layout.content_bottom_collection);
      sKeys.put("layout/content_bottom_navigation_0", R.layout.content_bottom_navigation);
      sKeys.put("layout/content_camera_options_0", R.layout.content_camera_options);
      sKeys.put("layout/content_effect_screen_empty_0", R.layout.content_effect_screen_empty);
      sKeys.put("layout/content_fragment_result_preview_0", R.layout.content_fragment_result_preview);
      sKeys.put("layout/content_more_effect_0", R.layout.content_more_effect);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_search_effect_0", R.layout.dialog_search_effect);
      sKeys.put("layout/dialog_watch_video_ads_0", R.layout.dialog_watch_video_ads);
      sKeys.put("layout/fragment_child_bottom_effect_0", R.layout.fragment_child_bottom_effect);
      sKeys.put("layout/fragment_child_collection_0", R.layout.fragment_child_collection);
      sKeys.put("layout/fragment_child_discover_0", R.layout.fragment_child_discover);
      sKeys.put("layout/fragment_child_search_effect_bottom_sheet_0", R.layout.fragment_child_search_effect_bottom_sheet);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_effect_0", R.layout.fragment_effect);
      sKeys.put("layout/fragment_fake_0", R.layout.fragment_fake);
      sKeys.put("layout/fragment_preview_collection_0", R.layout.fragment_preview_collection);
      sKeys.put("layout/fragment_preview_discover_0", R.layout.fragment_preview_discover);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/item_camera_capture_option_0", R.layout.item_camera_capture_option);
      sKeys.put("layout/item_child_bottom_effect_0", R.layout.item_child_bottom_effect);
      sKeys.put("layout/item_child_discover_0", R.layout.item_child_discover);
      sKeys.put("layout/item_collection_0", R.layout.item_collection);
      sKeys.put("layout/item_collection_clone_0", R.layout.item_collection_clone);
      sKeys.put("layout/item_discover_ads_0", R.layout.item_discover_ads);
      sKeys.put("layout/item_hash_tag_0", R.layout.item_hash_tag);
      sKeys.put("layout/item_hash_tag_suggestion_1_0", R.layout.item_hash_tag_suggestion_1);
      sKeys.put("layout/item_main_bottom_effect_0", R.layout.item_main_bottom_effect);
      sKeys.put("layout/item_none_key_word_hash_tags_0", R.layout.item_none_key_word_hash_tags);
      sKeys.put("layout/item_result_search_effect_by_tag_bottom_sheet_0", R.layout.item_result_search_effect_by_tag_bottom_sheet);
      sKeys.put("layout/item_search_effect_bottom_sheet_0", R.layout.item_search_effect_bottom_sheet);
    }
  }
}
