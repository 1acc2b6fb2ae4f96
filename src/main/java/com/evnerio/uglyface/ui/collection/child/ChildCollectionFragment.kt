/*
 * Shows one media collection, photos or videos, as a list inside a parent collection screen. The
 * list comes from the parent's shared CollectionViewModel: the parent's photo or video flow is
 * copied into this fragment's own ChildCollectionViewModel, whose myMedias flow then drives the
 * adapter and the empty or normal state. Selection mode and the selected items are shared state in
 * the parent model, which the adapter reads and writes. The more button lays a copy of the item
 * over the window's decor view and dims the screen. An OnClickDim event from the parent removes
 * that copy again.
 */
package com.evnerio.uglyface.ui.collection.child

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.baseandroid.baselibrary.fragment.BaseFragment
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.decoration.clearLightStatusBar
import com.baseandroid.baselibrary.utils.decoration.setLightStatusBar
import com.baseandroid.baselibrary.utils.extension.collectWhenCreate
import com.baseandroid.baselibrary.utils.extension.collectWhenResume
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.baseandroid.baselibrary.utils.extension.getColorOrDefault
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.CollectionItemAdapter
import com.evnerio.uglyface.adapter.visibilityAndSetTextDurationItemCollection
import com.evnerio.uglyface.data.model.MyMedia
import com.evnerio.uglyface.databinding.FragmentChildCollectionBinding
import com.evnerio.uglyface.ui.collection.CollectionFragmentDirections
import com.evnerio.uglyface.utils.FileUtils
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.ChildCollectionViewModel
import com.evnerio.uglyface.viewmodel.CollectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The Hilt Gradle plugin generates the Hilt_ChildCollectionFragment base class that this class
 * extends, and that base class performs the injection.
 */
@AndroidEntryPoint
class ChildCollectionFragment :
    Hilt_ChildCollectionFragment<FragmentChildCollectionBinding>() {
    private val viewModel by viewModels<ChildCollectionViewModel>()

    /**
     * Scoped to the parent fragment, so every child tab shares one instance; requireParentFragment
     * throws IllegalStateException if this fragment is not hosted as a child.
     */
    private val collectionViewModel by viewModels<CollectionViewModel>(ownerProducer = { requireParentFragment() })

    companion object {
        @JvmStatic
        fun newInstance(collectionType: FileUtils.CollectionType) =
            ChildCollectionFragment().apply {
                // The collection type is stored as a Serializable under "collection_type", so the
                // fragment can be recreated from its arguments alone.
                val bundle = Bundle().apply {
                    putSerializable("collection_type", collectionType)
                }
                arguments = bundle
            }
    }

    /**
     * Built lazily on first access in initViews, when the view exists; viewLifecycleOwner is used
     * only if activity is null. The uiState and listSelected references come from the shared
     * model, so selection is common to all tabs.
     */
    private val adapter: CollectionItemAdapter by lazy {
        val collectionAdapter = CollectionItemAdapter(layoutInflater, activity ?: viewLifecycleOwner)
        collectionAdapter.uiState = collectionViewModel.referenceUiState()
        collectionAdapter.listSelected = collectionViewModel.referenceSelectCollections()
        collectionAdapter.setListener(object : CollectionItemAdapter.ICollectionItemAdapter {
            override fun onClickItem(item: MyMedia, itemPosition: Int) {
                // In selection mode a tap selects the item; otherwise the tap is logged, an ad may
                // show, and navigation happens only when MaxUtils calls nextScreen.
                if (collectionAdapter.uiState?.value == CollectionViewModel.UiState.Selected) {
                    collectionAdapter.selectItem(item)
                } else  {
                    MaxUtils.logFirebaseEvent(requireActivity(), "Click_item")
                    MaxUtils.showAdsWithCustomCount(requireActivity(), object : MaxUtils.NextScreenListener {
                        override fun nextScreen() {
                            directToPreview(item)
                        }
                    })
                }
            }

            override fun onLongClickItem(item: MyMedia, itemPosition: Int): Boolean {
                collectionAdapter.uiState?.run {
                    // The loop re-reads value until compareAndSet succeeds, so a write between the
                    // read and the set cannot stop the change; the state always ends as Selected.
                    while (true) {
                        val prevValue = value
                        val nextValue = CollectionViewModel.UiState.Selected
                        if (compareAndSet(prevValue, nextValue)) break
                    }
                }
                collectionAdapter.selectItem(item)
                return true
            }

            override fun onClickMoreItem(view: View, item: MyMedia, itemPosition: Int) {
                // Selection mode is left first, so the popup and selection are never active
                // together.
                if (collectionViewModel.uiState.value == CollectionViewModel.UiState.Selected) {
                    collectionViewModel.updateUiState(CollectionViewModel.UiState.Normal)
                }
                binding.rcvCollection.scrollToPosition(itemPosition)
                lifecycleScope.launch {
                    collectionViewModel.popupItem.value = item
                    // The 200 ms pause lets the scroll to itemPosition settle before the item's
                    // screen position is read.
                    delay(200)
                    // This assumes the more button's direct parent is a ConstraintLayout holding
                    // iv_preview; any other parent makes the cast throw.
                    val parent = view.parent as ConstraintLayout
                    val iv_preview = parent.findViewById<ShapeableImageView>(R.id.iv_preview)
                    // getLocationOnScreen fills the array with x at index 0 and y at index 1, and
                    // the pair is destructured.
                    val (x,y) = IntArray(2).apply {
                        parent.getLocationOnScreen(this)
                    }.run { get(0) to get(1) }
                    // Copy of the item laid over the window at the item's screen position
                    val cloneView = LayoutInflater.from(activity).inflate(R.layout.item_collection_clone, null).apply {
                        // This fixed id is how removePopupView finds the copy later.
                        id = R.id.selected_collection_View
                        val tv_duration = findViewById<TextView>(R.id.tv_duration)
                        tv_duration.visibilityAndSetTextDurationItemCollection(item)
                        findViewById<ShapeableImageView>(R.id.iv_preview).apply {
                            Glide.with(this@ChildCollectionFragment).load(item.filePath).into(this)
                        }
                    }
                    // These params are copied from the preview image, but addView then applies the
                    // preview's current width and height, for example 300 by 300 px.
                    cloneView.layoutParams = FrameLayout.LayoutParams(iv_preview.layoutParams)
                    // The copy is added to the window's root view, so it draws above the fragment
                    // and its list.
                    val rootView = (activity!!.window.decorView) as ViewGroup
                    rootView.addView(
                        cloneView,
                        iv_preview.width,
                        iv_preview.height
                    )
                    cloneView.x = x.toFloat()
                    cloneView.y = y.toFloat()

                    cloneView.requestLayout()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) cloneView.setLightStatusBar()
                    // The dim sits under the copy; tapping it comes back as OnClickDim in
                    // observableData.
                    collectionViewModel.showDim()
                }
            }

        })
        collectionAdapter
    }

    override fun getStatusBarColor(): Int = getColorOrDefault(R.color.bg_collection, context)

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.apply {
            // This gives the data-binding layout the child model, so the layout can react to its
            // state.
            viewModel = this@ChildCollectionFragment.viewModel
            rcvCollection.adapter = adapter
        }

    }

    override fun observableData() {
        super.observableData()
        // This runs only while the fragment is resumed, so only the visible tab shows or hides the
        // parent's select control. An empty or null list hides that control.
        collectWhenResume {
            launch {
                viewModel.myMedias.collect {
                    when (it.isNullOrEmpty()) {
                        true -> {
                            collectionViewModel.hideSelect()
                            viewModel.updateUiState(ChildCollectionViewModel.UiState.Empty)
                        }

                        else -> {
                            viewModel.updateUiState(ChildCollectionViewModel.UiState.Normal)
                            collectionViewModel.showSelect()
                        }
                    }
                }
            }
        }

        // This runs from creation onward, so tabs that are not visible still keep their list and
        // state current. Each emission updates the state and then replaces the adapter data.
        collectWhenCreate {
            launch {
                viewModel.myMedias.collect {
                    when (it.isNullOrEmpty()) {
                        true -> viewModel.updateUiState(ChildCollectionViewModel.UiState.Empty)

                        else -> viewModel.updateUiState(ChildCollectionViewModel.UiState.Normal)
                    }
                    adapter.setData(it)
                }
            }

            // This mirrors the parent's photo or video flow into this tab. collect never returns,
            // so the coroutine stays in the chosen branch; any other type collects nothing.
            launch {
                when (viewModel.collectionType) {
                    FileUtils.CollectionType.Photo -> collectionViewModel.myPhotos.collect {
                        Timber.tag("Collection").e("Photo size: ${it?.size}")
                        viewModel._myMedias.value = it
                    }

                    FileUtils.CollectionType.Video -> collectionViewModel.myVideos.collect {
                        Timber.tag("Collection").e("Video size: ${it?.size}")
                        viewModel._myMedias.value = it
                    }

                    else -> {}
                }

            }
        }

        // While started, a tap on the dim hides it and removes the copy; CheckSelect triggers
        // nothing here.
        collectWhenStarted {
            launch {
                collectionViewModel.childEvents.collect {
                    when (it) {
                        CollectionViewModel.ChildEvent.OnClickDim -> {
                            collectionViewModel.hideDim()
                            removePopupView()
                            Timber.e("on click dim 2")
                        }

                        CollectionViewModel.ChildEvent.CheckSelect -> {
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun removePopupView() {
        // The copy is found by the id it received when it was created.
        val viewRoot = requireActivity().window.decorView as ViewGroup
        val selectedCollectionView =
            viewRoot.findViewById<ConstraintLayout>(R.id.selected_collection_View)
        viewRoot.removeView(selectedCollectionView)
        // The light status bar is cleared only from API 30, the same range in which it was set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) selectedCollectionView.clearLightStatusBar()
    }

    private fun directToPreview(item: MyMedia) {
        // The generated Safe Args action carries the tapped item as an argument to the preview
        // screen.
        val action =
            CollectionFragmentDirections.actionCollectionFragmentToPreviewCollectionFragment(item)
        onNavigate(action)
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("ChildCollection").e("onResume in ${viewModel.collectionType?.name}")
    }

    /**
     * These values answer hooks of BaseFragment: the layout to inflate, the view id, a dark theme,
     * no custom back handling, and a normal screen type.
     */
    override fun getLayoutId(): Int = R.layout.fragment_child_collection

    override fun getViewId(): Int = R.id.collectionFragment

    override fun isDarkTheme(): Boolean = true

    override fun setHandleBack(): Boolean = false

    override fun typeScreen(): TypeScreen = TypeScreen.NORMAL_SCREEN
}
