package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.selvotec.R

/**
 * Кастомный [FrameLayout], в котором блок с информацией о сообщении (дата и время, статус отправки)
 * отображает внутри блока с текстом сообщения. Если текст сообщения позволяет расположить
 * блок с информацией о сообщении "внутри", то он размещается рядом с текстом сообщения.
 * Иначе блок с информацией о сообщении перемещается на новую строку.
 */
internal class MessageLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Ширина контейнера для информации о сообщении (дата/время и статус отправки).
     */
    private var infoContainerWidth: Int = 0

    /**
     * Высота контейнера для информации о сообщении (дата/время и статус отправки).
     */
    private var infoContainerHeight: Int = 0

    /**
     * [TextView] для отображения текста сообщения.
     */
    private val messageTextViewHolder = lazy {
        findViewById<TextView>(R.id.container_message_text)
    }

    /**
     * [View] контейнер для информации о сообщении (дата/время и статус отправки).
     */
    private val messageInfoContainerHolder = lazy {
        findViewById<View>(R.id.container_message_info)
    }

    /**
     * Параметры разметки [TextView] с текстом сообщения.
     */
    private val messageTextLayoutParamsHolder = lazy {
        // Requires the child's params to be FrameLayout.LayoutParams. Lazy, so the lookup happens
        // only after the children are inflated.
        getMessageTextView().layoutParams as LayoutParams
    }

    /**
     * Параметры разметки контейнера с информацией о сообщении.
     */
    private val messageInfoLayoutParamsHolder = lazy {
        getMessageInfoContainer().layoutParams as LayoutParams
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // The text is pinned to the top-left padding, overriding the placement super.onLayout gave
        // it. Margins are not applied here.
        getMessageTextView().layout(
            paddingLeft,
            paddingTop,
            paddingLeft + getMessageTextView().width,
            paddingTop + getMessageTextView().height
        )
        // The info block is pinned to the bottom-right corner inside the padding. Coordinates are
        // relative to this view, so right - left is its own width.
        getMessageInfoContainer().layout(
            right - left - infoContainerWidth - paddingRight,
            bottom - top - paddingBottom - infoContainerHeight,
            right - left - paddingRight,
            bottom - top - paddingBottom
        )
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The first pass measures the children so that their measured sizes, lineCount and layout
        // are available below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // With a zero width (for example UNSPECIFIED) the size from the first super.onMeasure call
        // is kept.
        if (widthSize <= 0) return

        val maxMeasuredWidth = widthSize - paddingLeft - paddingRight

        val messageTextMeasuredWidth = getMessageTextView().measuredWidth +
                getMessageTextViewLayoutParams().leftMargin +
                getMessageTextViewLayoutParams().rightMargin
        val messageTextMeasuredHeight =
            getMessageTextView().measuredHeight +
                    getMessageTextViewLayoutParams().topMargin +
                    getMessageTextViewLayoutParams().bottomMargin

        // Cached for onLayout, which places the info block from these sizes.
        infoContainerWidth = getMessageInfoContainer().measuredWidth +
                getMessageInfoContainerLayoutParams().leftMargin +
                getMessageInfoContainerLayoutParams().rightMargin
        infoContainerHeight =
            getMessageInfoContainer().measuredHeight +
                    getMessageInfoContainerLayoutParams().topMargin +
                    getMessageInfoContainerLayoutParams().bottomMargin

        val lineCount = getMessageTextView().lineCount
        // lineCount is 0 when the text has no layout yet, so the layout is read only when lines
        // exist.
        val lastLineWidth = if (lineCount > 0) {
            getMessageTextView().layout.getLineWidth(lineCount - 1)
        } else {
            0f
        }

        val desiredWidth = paddingLeft + paddingRight
        val desiredHeight = paddingTop + paddingBottom

        val parentWidth: Int
        val parentHeight: Int

        when {
            lineCount > 1 && infoContainerWidth + lastLineWidth < getMessageTextView().measuredWidth -> {
                parentWidth = desiredWidth + messageTextMeasuredWidth
                parentHeight = desiredHeight + messageTextMeasuredHeight
            }

            // The last line plus the info block does not fit in the available width, so the info
            // block goes onto its own row below the text.
            lineCount > 1 && lastLineWidth + infoContainerWidth >= maxMeasuredWidth -> {
                parentWidth = desiredWidth + messageTextMeasuredWidth
                parentHeight = desiredHeight +
                        messageTextMeasuredHeight +
                        infoContainerHeight
            }

            // A single line that cannot fit the info block beside it, so the info block wraps
            // below.
            lineCount == 1 && infoContainerWidth +
                    messageTextMeasuredWidth >= maxMeasuredWidth -> {
                parentWidth = desiredWidth + getMessageTextView().measuredWidth
                parentHeight = desiredHeight +
                        messageTextMeasuredHeight +
                        infoContainerHeight
            }

            else -> {
                parentWidth = desiredWidth +
                        messageTextMeasuredWidth +
                        infoContainerWidth
                parentHeight = desiredHeight + messageTextMeasuredHeight
            }
        }

        // Only EXACTLY keeps the parent's width. AT_MOST is not clamped to its size here.
        val finalWidth = if (widthMode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            parentWidth
        }
        val finalHeight = parentHeight

        setMeasuredDimension(finalWidth, finalHeight)
        // Children are measured again against the final fixed size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * @return [TextView] для отображения текста сообщения.
     */
    private fun getMessageTextView(): TextView {
        return messageTextViewHolder.value!!
    }

    /**
     * @return параметры разметки [TextView] с текстом сообщения.
     */
    private fun getMessageTextViewLayoutParams(): LayoutParams {
        return messageTextLayoutParamsHolder.value
    }

    /**
     * @return контейнер для информации о сообщении (дата/время и статус отправки).
     */
    private fun getMessageInfoContainer(): View {
        return messageInfoContainerHolder.value!!
    }

    /**
     * @return параметры разметки контейнера с информацией о сообщении.
     */
    private fun getMessageInfoContainerLayoutParams(): LayoutParams {
        return messageInfoLayoutParamsHolder.value
    }
}
