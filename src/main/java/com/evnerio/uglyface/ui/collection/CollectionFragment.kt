/*
 * Shows the user's saved videos and photos in two swipeable tabs and handles deleting and sharing
 * them. Deleting takes two steps: handleDelete opens a delete dialog with a request key, and the
 * result listeners registered in onCreate then delete files from disk and push trimmed lists back
 * to CollectionViewModel. observableData collects the view model's events and UI state while the
 * view is started. Share clicks go to the single or multiple share helpers, and selection mode
 * locks swiping. CollectionViewModel holds the state every path here shares: the photo and video
 * lists, the popup item and the selected items.
 */
package com.evnerio.uglyface.ui.collection

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.baseandroid.baselibrary.utils.extension.getColorOrDefault
import com.google.android.material.tabs.TabLayoutMediator
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.CollectionPagerAdapter
import com.evnerio.uglyface.data.model.MyMedia
import com.evnerio.uglyface.data.model.MyPhoto
import com.evnerio.uglyface.data.model.MyVideo
import com.evnerio.uglyface.databinding.FragmentCollectionBinding
import com.evnerio.uglyface.ui.MainActivity
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.ShareUtils
import com.evnerio.uglyface.utils.internet.NetworkState
import com.evnerio.uglyface.viewmodel.CollectionViewModel
import com.evnerio.uglyface.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment<FragmentCollectionBinding>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_collection
    override fun getViewId(): Int
        = R.id.collectionFragment
    override fun isDarkTheme(): Boolean
        = true
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance;
     * here it is only used for the network state flow.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    override fun getStatusBarColor(): Int
        = getColorOrDefault(R.color.bg_collection, context)
    override fun typeScreen(): TypeScreen {
        return TypeScreen.NORMAL_SCREEN
    }
    /**
     * Scoped to this fragment, so the lists, selection and popup item live as long as this
     * fragment does.
     */
    private val viewModel: CollectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // Registered in onCreate so the listeners exist before the dialog or preview screen sends
         // a result; androidx delivers a pending result once this fragment is at least started.
         setFragmentResultListener("KEY_REQUEST_DELETE_VIDEO_FROM_COLLECTION_PREVIEW"){key, bundle ->
             handlerDeleteVideoFromPreviewScreen(bundle.getString("IS_ALLOWED"))
         }
        setFragmentResultListener("KEY_REQUEST_DELETE_PHOTO_FROM_COLLECTION_PREVIEW"){ key, bundle ->
            handlerDeletePhotoFromPreviewScreen(bundle.getString("IS_ALLOWED"))
        }
        // Single delete acts on popupItem, not on the selection; if popupItem is null, nothing is
        // deleted. Example: photos [a, b, c] with popupItem b deletes b's file, leaves [a, c] and
        // clears popupItem.
        setFragmentResultListener("KEY_REQUEST_DELETE_SINGLE_FROM_COLLECTION"){ key,  bundle->
            viewModel.onClickDim()
            viewModel.popupItem.value?.let { mediaItem ->
                deleteFile(mediaItem.filePath)
                when (mediaItem) {
                    is MyPhoto -> {
                        // The mutable copy leaves the view model's current list untouched until
                        // updateMyPhotos receives the new one.
                        val list = ArrayList(viewModel.myPhotos.value.orEmpty())
                        list.remove(mediaItem)
                        viewModel.updateMyPhotos(list)
                    }

                    is MyVideo -> {
                        val list = ArrayList(viewModel.myVideos.value.orEmpty())
                        list.remove(mediaItem)
                        viewModel.updateMyVideos(list)
                    }
                }
                // Cleared so that a later share with an empty selection does not reuse an item
                // that was already deleted.
                viewModel.popupItem.value = null
            }
        }
        setFragmentResultListener("KEY_REQUEST_DELETE_MULTIPLE_FROM_COLLECTION"){ key,bundle ->
            // Xóa multiple items khỏi my collection
            viewModel.selectCollections.value?.let { selectedItems ->
                selectedItems.forEach { mediaItem ->
                    deleteFile(mediaItem.filePath)
                }
                // The selection can mix both kinds, so both lists are filtered and each drops only
                // the items it contains. Example: selected {p1, v2}, photos [p1, p2] becomes [p2]
                // and videos [v1, v2] becomes [v1].
                val newPhotos = ArrayList(viewModel.myPhotos.value.orEmpty())
                newPhotos.removeAll(selectedItems)
                viewModel.updateMyPhotos(newPhotos)
                val newVideos = ArrayList(viewModel.myVideos.value.orEmpty())
                newVideos.removeAll(selectedItems)
                viewModel.updateMyVideos(newVideos)
            }
            // Runs even when the selection was null, so selection mode always ends after this
            // result.
            viewModel.clearSelectCollections()
            viewModel.updateUiState(CollectionViewModel.UiState.Normal)
        }
    }

    /**
     * Despite the plural name, strPaths holds one path, matched by exact string equality; a null
     * or empty value leaves the list unchanged.
     */
    private fun handlerDeleteVideoFromPreviewScreen(strPaths: String?){
        if (strPaths.isNullOrEmpty().not()){
            // The "IS_ALLOWED" string is compared to each file path. Matching items are dropped from a
            // copy that replaces the current list; the file on disk is not touched here.
            val videoItemsNeedToDelete = viewModel.myVideos.value
                ?.filter { item -> item.filePath == strPaths }
            val myVideos = viewModel.myVideos.value
            // Example: videos [v1 at /a, v2 at /b] with strPaths "/b" become [v1].
            viewModel.updateMyVideos(myVideos.orEmpty() - (videoItemsNeedToDelete?.toSet() ?: emptySet()))

        }
    }
    /**
     * Same flow as the video handler, applied to photos; the file itself is not deleted here
     * either.
     */
    private fun handlerDeletePhotoFromPreviewScreen(strPaths: String?){
        if (strPaths.isNullOrEmpty().not()){
            val photoItemsNeedToDelete = viewModel.myPhotos.value
                ?.filter { item -> item.filePath == strPaths }
            val myPhotoItems = viewModel.myPhotos.value
            viewModel.updateMyPhotos(myPhotoItems.orEmpty() - (photoItemsNeedToDelete?.toSet() ?: emptySet()))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The host must be MainActivity, or this cast throws ClassCastException.
        val mainActivity = activity as MainActivity
        mainActivity.countStack()
        // Both view models are bound before the layout's binding expressions read them.
        binding.mainViewModel = mainViewModel
        binding.viewModel = viewModel
        setupTabLayout()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            viewModel.fetchDelayData()
        } else {
            viewModel.fetchDelayData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupTabLayout() {
        Timber.e("setupTabLayout")
        val adapter = CollectionPagerAdapter(this)
        binding.viewpager.adapter = adapter
        // With only two tabs, a limit of 1 keeps both pages created while either one is shown.
        binding.viewpager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabCollection, binding.viewpager) { tab, position ->
            tab.setCustomView(R.layout.tab_layout_collection_item)
            tab.customView?.let {
                val textTitle: TextView = it.findViewById(R.id.tab_layout_text)
                val iconTab: ImageView = it.findViewById(R.id.tab_icon)
                // Tab positions must match the adapter's page order and the mapping in
                // onPageSelected: 0 is Video and 1 is Photo. The !! throws if tabTitles has no
                // entry for that key.
                when (position) {
                    0 -> {
                        tab.view.setOnClickListener { MaxUtils.logFirebaseEvent(requireActivity(), "Click_tab_collection") }
                        textTitle.text = "Video"
                        iconTab.setImageResource(binding.tabCollection.tabTitles["Video"]!!)
                    }

                    1 -> {
                        tab.view.setOnClickListener { MaxUtils.logFirebaseEvent(requireActivity(), "Click_tab_collection") }
                        textTitle.text = "Photo"
                        iconTab.setImageResource(binding.tabCollection.tabTitles["Photo"]!!)
                    }
                }
            }
        }.attach()
        // Tab taps also change the pager page through the mediator, so this single callback keeps
        // TabSelected in step with both taps and swipes.
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        viewModel.changeTabSelected(CollectionViewModel.TabSelected.Video)
                    }

                    1 -> {
                        viewModel.changeTabSelected(CollectionViewModel.TabSelected.Photo)
                    }
                }
                Timber.tag("Collection").e("onPageSelected: $position")
            }
        })
    }

    override fun observableData() {
        super.observableData()

        collectWhenStarted {
            // Each collect suspends for as long as its flow is open, so every flow gets its own
            // launch; otherwise the first collector would block the others.
            launch {
                viewModel.events.collect {
                    when (it) {
                        CollectionViewModel.Event.OnClickDelete -> {
                            handleDelete()
                        }

                        CollectionViewModel.Event.OnClickShare -> {
                            val listSelect = viewModel.selectCollections.value
                           // With nothing selected, the popup item is shared. Otherwise the
                           // selection is shared, and a one-item selection still ends up in
                           // singleShareMyMedia.
                           if (listSelect.isNullOrEmpty()){
                               viewModel.popupItem.value?.let { it1 -> singleShareMyMedia(it1) }
                           }else{
                               context?.let { it1 ->
                                   multipleShareMedias(listSelect, it1)
                               }
                           }
                        }
                        CollectionViewModel.Event.BackToExit -> {
                            if (activity is MainActivity) {
                                (activity as MainActivity).doubleBackToExit()
                            }
                        }
                    }
                }
            }
            launch {
                viewModel.uiState.collect {
                    when (it) {
                        CollectionViewModel.UiState.Normal -> {
                            binding.viewpager.isUserInputEnabled = true
                        }
                        CollectionViewModel.UiState.Selected -> {
                            // Swiping is off in selection mode, so the user cannot change tabs
                            // while items are selected.
                            binding.viewpager.isUserInputEnabled = false
                        }
                        else -> {}
                    }
                }

            }
            launch {
                mainViewModel.networkState.collect{
                    when(it){
                        NetworkState.Available -> {
                            mainViewModel.hideNoInternet()
                            mainViewModel.hideInternetRestore()

                        }
                        NetworkState.Unavailable -> {
                            mainViewModel.hideNoInternet()
                            mainViewModel.hideInternetRestore()
                        }
                        else -> {}
                    }
                }

            }
        }
    }

    /**
     * Example: [p1, p2, v1] sets both flags and goes to shareMultipleFiles, [p1, p2] goes to
     * shareMultipleImages, and [v1, v2] goes to shareMultipleVideo. An empty list sets neither
     * flag, so nothing is shared.
     */
    private fun multipleShareMedias(medias : List<MyMedia>, context : Context){
        if (medias.size == 1){
            singleShareMyMedia(medias[0])
        }else{
            val files = mutableListOf<File>()
            var containsVideo = false
            var containsPhoto = false
            medias.forEach {
                if (it is MyPhoto) {
                    containsPhoto = true
                }
                if (it is MyVideo) {
                    containsVideo = true
                }
               val file =  File(it.filePath)
               files.add(file)
            }

            if (containsVideo && containsPhoto) {
                Timber.tag("Collection").e("share video and photo")
                ShareUtils.shareMultipleFiles(files, context)
            } else if (containsPhoto && !containsVideo) {
                Timber.tag("Collection").e("share photos")
                ShareUtils.shareMultipleImages(files, context)
            } else if (containsVideo && !containsPhoto) {
                Timber.tag("Collection").e("share videos")
                ShareUtils.shareMultipleVideo(files, context)
            }
        }
    }

    /**
     * The two checks are independent, so a MyMedia that is neither photo nor video does nothing;
     * if the fragment has no context, the share is skipped without any message.
     */
    private fun singleShareMyMedia(myMedia: MyMedia){
        if (myMedia is MyPhoto){
            val file = File(myMedia.filePath)
            context?.let {
                ShareUtils.shareImage(file, it)
            }
        }
        if (myMedia is MyVideo){
            val file = File(myMedia.filePath)
            context?.let {
                ShareUtils.shareVideo(file, it)
            }
        }
    }


    /**
     * Example: 3 selected opens the dialog with the multiple key and count 3. 1 selected in
     * Selected state uses the multiple key with count 1. A null or empty selection in Normal state
     * uses the single key with count 1.
     */
    private fun handleDelete(){
       val numberSelected = viewModel.selectCollections.value?.size
        if (numberSelected != null && numberSelected > 1){
           val action =  CollectionFragmentDirections.actionCollectionFragmentToDeleteDialog("KEY_DELETE_MULTIPLE_FROM_COLLECTION",
               numberSelected
           )
           onNavigate(action)
        }else{
            val keyRequest = if (viewModel.uiState.value == CollectionViewModel.UiState.Selected) "KEY_DELETE_MULTIPLE_FROM_COLLECTION" else "KEY_DELETE_SINGLE_FROM_COLLECTION"
            Timber.tag("Collection").e("keyRequest : $keyRequest")
            val action =  CollectionFragmentDirections.actionCollectionFragmentToDeleteDialog(keyRequest,
                1
            )
            onNavigate(action)
        }

    }

    /**
     * A null path is ignored, and the boolean returned by delete is not checked. Exceptions are
     * only printed, so the caller still removes the item from its list.
     */
    private fun deleteFile(currentPath: String?) {
        try {
            currentPath?.let {
                val file = File(it)
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Moves the pager to the first page without animation before the view is torn down.
        binding.viewpager.setCurrentItem(0,false)
        super.onDestroyView()
    }

    override fun handleBackPressed() {
        // The view model decides what back means here; it may emit BackToExit, which the events
        // collector forwards to MainActivity.doubleBackToExit.
        viewModel.handleBackPressed()
    }

}
