// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.chatemotion

/**
 * An expect type: the current flavor picks which actual class below is created.
 */
interface SpdtSendMessage

class DefaultSendMessage : SpdtSendMessage
class OPSendMessage : SpdtSendMessage
