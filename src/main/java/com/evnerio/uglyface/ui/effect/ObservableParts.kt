package com.evnerio.uglyface.ui.effect

/**
 * The collectors that EffectFragment.observableData starts, one coroutine each: each call suspends
 * for as long as its flow is collected.
 */
suspend fun observeEffectEvents(fragment: EffectFragment) = EffectEventsObserver(fragment)()

suspend fun runEmptyObservableAction() = EmptyObservableAction().run()

suspend fun collectMainEffects(fragment: EffectFragment) = MainEffectsCollector(fragment).collect()

suspend fun collectNetworkState(fragment: EffectFragment) = NetworkStateCollector(fragment).collect()

suspend fun collectBottomEffectEvents(fragment: EffectFragment) = BottomEffectEventsCollector(fragment).collect()

suspend fun collectSearchEffectEvents(fragment: EffectFragment) = SearchEffectEventsCollector(fragment).collect()

suspend fun collectExpandedResult(fragment: EffectFragment) = ExpandedResultCollector(fragment).collect()

suspend fun collectRecordProgress(fragment: EffectFragment) = fragment.observeRecordProgress()

suspend fun collectResultEvents(fragment: EffectFragment) = fragment.observeResultEvents()

suspend fun collectShowPlayButton(fragment: EffectFragment) = fragment.observeShowPlayButton()

suspend fun collectDurationProgress(fragment: EffectFragment): Nothing =
    fragment.resultEffectViewModel.currentPosition.collect(DurationProgressCollector(fragment))

/** Opens the "more effects" panel: the camera preview collapses to the top of the screen. */
fun onClickMoreEffect(fragment: EffectFragment) {
    fragment.viewModel.onCollapseCameraEffect()
    fragment.updateTextureViewSize()
    MoreEffectCategoriesCollector(fragment).start()
}
