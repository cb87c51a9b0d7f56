// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.profile.encouragegift

/**
 * An expect type: the current flavor picks which actual class below is created.
 */
interface SpdtEncourageGift

class DefaultEncourageGift : SpdtEncourageGift
class XiaomiEncourageGift : SpdtEncourageGift

interface SpdtEncourageGiftView

class DefaultEncourageGiftView : SpdtEncourageGiftView
