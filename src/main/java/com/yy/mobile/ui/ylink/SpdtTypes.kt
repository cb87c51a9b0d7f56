// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.ylink

import com.duowan.mobile.basemedia.watchlive.template.FindSceneStrategy

/**
 * Expect types of this package; the current flavor picks each one's actual class.
 */
interface SpdtAndroidBug5497

class NeedAndroidBug5497 : SpdtAndroidBug5497
class NoNeedAndroidBug5497 : SpdtAndroidBug5497

interface SpdtSwipeTipResId

class DefaultSwipeTipResId : SpdtSwipeTipResId
class MeipaiSwipeTipResId : SpdtSwipeTipResId

interface SpdtTemplateFilter

class DefaultTemplateFilter : SpdtTemplateFilter
class MeipaiTemplateFilter : SpdtTemplateFilter

/**
 * Actual class of the FindSceneStrategy type from the basemedia template.
 */
class AudienceFindSceneStrategy : FindSceneStrategy
