/*
 * Holds shared folder locations as companion-object File fields and creates those folders when
 * they are missing. setDefaultPaths must run with a Context before any lateinit path is read;
 * otherwise Kotlin throws UninitializedPropertyAccessException. Two folders sit under the app's
 * private files directory and the others under the external storage root, each named from the
 * app_name string resource.
 */
package com.zennolix.vault.apphider.fingerprintlock.utilts

import android.content.Context
import android.os.Environment
import android.util.Log
import com.zennolix.vault.apphider.fingerprintlock.R
import java.io.File

class Constants {
    companion object {
        val PASS = "YOUR_PASSWORD_HERE"

        lateinit var INTRUDER_SELFIE_FOLDER_PATH: File
        lateinit var HIDDEN_PATH: File
        lateinit var VAULT_FOLDER_PATH: File
        lateinit var DONOT_DELETE_FOLDER_PATH: File
        lateinit var COMPRESSED_FOLDER_PATH: File
        /**
         * Builds each path and calls mkdirs only when it does not exist yet; calling it again
         * rebuilds the same Files.
         */
        fun setDefaultPaths(context: Context) {
            INTRUDER_SELFIE_FOLDER_PATH =
                File(context.filesDir.path + "/" + context.getString(R.string.app_name) + "/.INTRUDER_SELFIE_FOLDER_PATH")
            if (!INTRUDER_SELFIE_FOLDER_PATH.exists()) {
                INTRUDER_SELFIE_FOLDER_PATH.mkdirs()
            }

            HIDDEN_PATH =
                File(context.filesDir.path + "/" + context.getString(R.string.app_name) + "/.HIDDEN_PATH")
            if (!HIDDEN_PATH.exists()) {
                HIDDEN_PATH.mkdirs()
            }

            VAULT_FOLDER_PATH =
                File(Environment.getExternalStorageDirectory().path + "/" + context.getString(R.string.app_name))
            if (!VAULT_FOLDER_PATH.exists()) {
                VAULT_FOLDER_PATH.mkdirs()
            }
            DONOT_DELETE_FOLDER_PATH =
                File(Environment.getExternalStorageDirectory().path + "/." + context.getString(R.string.app_name) + "_DoNotDelete_BACKUP")
            if (!DONOT_DELETE_FOLDER_PATH.exists()) {
                DONOT_DELETE_FOLDER_PATH.mkdirs()
            }
            // Built from DONOT_DELETE_FOLDER_PATH, so that field must be assigned first; mkdirs
            // also creates any missing parent folders.
            COMPRESSED_FOLDER_PATH =
                File(DONOT_DELETE_FOLDER_PATH.path + File.separator + "/.ENCRYPTED_FOLDER_PATH")
            if (!COMPRESSED_FOLDER_PATH.exists()) {
                COMPRESSED_FOLDER_PATH.mkdirs()
            }
            // Reports each backup folder's path and whether it exists after the creation attempt.
            Log.d(
                "MyMessage",
                "DONOT_DELETE_FOLDER_PATH : ${DONOT_DELETE_FOLDER_PATH.path} : ${DONOT_DELETE_FOLDER_PATH.exists()}"
            )
            Log.d(
                "MyMessage",
                "COMPRESSED_FOLDER_PATH : ${COMPRESSED_FOLDER_PATH.path} : ${COMPRESSED_FOLDER_PATH.exists()}"
            )
        }

        /**
         * Creates the folder at path along with any missing parents; an existing folder is left
         * unchanged.
         */
        fun createIfNotCreated(path: String) {
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
    }
}
