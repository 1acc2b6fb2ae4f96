package com.evnerio.uglyface.ui.effect

/**
 * The collectors that EffectFragment.observableData starts, one coroutine each: each call suspends
 * for as long as its flow is collected.
 */
suspend fun createdPart1(fragment: EffectFragment) = EffectEventsObserver(fragment)()

suspend fun createdPart2() = EmptyObservableAction().run()

suspend fun createdPart3(fragment: EffectFragment) = MainEffectsCollector(fragment).collect()

suspend fun startedPart1(fragment: EffectFragment) = NetworkStateCollector(fragment).collect()

suspend fun startedPart2(fragment: EffectFragment) = BottomEffectEventsCollector(fragment).collect()

suspend fun startedPart3(fragment: EffectFragment) = SearchEffectEventsCollector(fragment).collect()

suspend fun startedPart4(fragment: EffectFragment) = ExpandedResultCollector(fragment).collect()

suspend fun startedPart5(fragment: EffectFragment) = fragment.observeRecordProgress()

suspend fun startedPart6(fragment: EffectFragment) = fragment.observeResultEvents()

suspend fun startedPart7(fragment: EffectFragment) = fragment.observeShowPlayButton()

suspend fun startedPart8(fragment: EffectFragment): Nothing =
    fragment.resultEffectViewModel.currentPosition.collect(DurationProgressCollector(fragment))

/** Opens the "more effects" panel: the camera preview collapses to the top of the screen. */
fun onClickMoreEffect(fragment: EffectFragment) {
    fragment.viewModel.onCollapseCameraEffect()
    fragment.updateTextureViewSize()
    MoreEffectCategoriesCollector(fragment).start()
}
