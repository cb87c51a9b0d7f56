// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.meidabasicvideoview.compat.loading

/**
 * The default flavor gets YYEffect; the MEIPAI flavor gets SnapshotEffect.
 */
interface AudienceLoadingEffect

class SnapshotEffect : AudienceLoadingEffect
class NoEffect : AudienceLoadingEffect
class YYEffect : AudienceLoadingEffect
