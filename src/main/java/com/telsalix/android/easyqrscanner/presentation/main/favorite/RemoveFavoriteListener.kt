/*
 * Handles the buttons of a favorite list row for the FavoriteListObserver host, which supplies the
 * Context and Fragment used for dialogs, intents and toasts. The favorite button asks for
 * confirmation before anything changes, and on yes hands the tapped History to
 * DeleteItemClickListener along with this listener. Search opens the row's URL in a viewer app.
 * Share sends the URL as plain text through a chooser, and copy puts it on the clipboard.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.telsalix.android.easyqrscanner.R
import com.telsalix.android.easyqrscanner.data.History

/**
 * This class handles the removal of favorite items and also other extra button actions.
 */
internal class RemoveFavoriteListener(
    @JvmField val host: FavoriteListObserver,
    private val items: ArrayList<History>
) : FavoriteAdapter.FavoriteActionListener {

    override fun onFavoriteClick(history: History) {
        // A null negative listener means "no" just dismisses the dialog and leaves the favorite
        // untouched.
        AlertDialog.Builder(host.context).setTitle(host.fragment.getString(R.string.notice_dialog_title))
            .setMessage(host.fragment.getString(R.string.remove_favorite_dialog_message))
            .setPositiveButton(
                host.fragment.getString(R.string.yes),
                DeleteItemClickListener(this, history)
            )
            .setNegativeButton(host.fragment.getString(R.string.no), null)
            .show()
    }

    override fun onSearchClick(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        host.fragment.startActivity(browserIntent)
    }

    override fun onShareClick(url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        host.fragment.startActivity(Intent.createChooser(shareIntent, "Share "))
    }

    override fun onCopyClick(url: String) {
        val clipboard = host.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("", url)
        // This overwrites the current clipboard content; the toast is the only feedback the user
        // gets.
        clipboard.primaryClip = clipData
        Toast.makeText(host.context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

}
