/*
 * Shows a conference's topic, id, password, start and finish dates and invite link, with a tap
 * target that copies the link. The companion create builds the view, stores the settings with
 * xmppServer replaced by serverName and fills the fields. Those stored settings are reused to
 * refill the fields whenever the orientation changes to landscape or portrait. A view built
 * through the constructor alone has no settings and keeps the layout's own texts.
 */
package com.cyvalor.features.common.widgets.conference

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.cyvalor.R
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.databinding.ViewConferenceInfoBinding

class ConferenceInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewConferenceInfoBinding = ViewConferenceInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var confSettings: ConfSettings? = null

    private fun initialize(confSettings: ConfSettings?) {

        if (confSettings == null) {
            return
        }

        confSettings.confInfo.run {
            binding.textConfName.text = topic
            binding.textConfId.text = confid
            binding.textConfPass.text = password
            binding.textDateStart.text = dateStartString()
            binding.textDateFinish.text = dateFinishString()
        }

        binding.textInviteLink.text = confSettings.getInviteLink()
        // This is set again on every initialize, and the new listener replaces the previous one.
        binding.textCopyLink.setOnClickListener { onCopyLinkClick(it) }
    }

    /**
     * Copies whatever text the invite link field shows at the moment of the tap, not a value read
     * from confSettings. It shows the short snackbar even when no clipboard service is returned.
     */
    private fun onCopyLinkClick(v: View) = with(binding.textInviteLink.text) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", this)
        clipboard?.setPrimaryClip(clip)
        Snackbar.make(this@ConferenceInfoView, context.getString(R.string.copied), Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            initialize(confSettings)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            initialize(confSettings)
        }
    }

    companion object {
        fun create(context: Context, newConfSettings: ConfSettings, serverName: String): ConferenceInfoView {
            val infoView = ConferenceInfoView(context)
            // The settings are stored before initialize runs because onConfigurationChanged reads
            // this field to refill the view.
            infoView.confSettings = newConfSettings.copy(xmppServer = serverName)
            infoView.initialize(infoView.confSettings)
            return infoView
        }
    }

}
