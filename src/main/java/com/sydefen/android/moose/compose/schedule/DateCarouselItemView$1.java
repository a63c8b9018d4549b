package com.sydefen.android.moose.compose.schedule;

/**
 * Has no members or behaviour of its own.
 */
class DateCarouselItemView$1 {
}
