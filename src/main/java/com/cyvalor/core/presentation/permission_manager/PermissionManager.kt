package com.cyvalor.core.presentation.permission_manager

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyvalor.R
import com.cyvalor.core.presentation.activity_result_contracts.OpenAppSettingsActivityResultContract
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A class that requests permissions and displays dialogs in case there is no permission.
 */
class PermissionManager private constructor(
    private vararg val requiredPermissions: Permission
) {
    /**
     * Both constructors call registerForActivityResult, which AndroidX only allows before the
     * owner reaches STARTED. This class must therefore be created during fragment or activity
     * initialization, not when the permission is first needed.
     */
    constructor(fragment: Fragment, vararg requiredPermissions: Permission) : this(*requiredPermissions) {
        permissionRequestLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            permissionsResultCallback?.invoke(results)
        }

        appSettingsLauncher = fragment.registerForActivityResult(OpenAppSettingsActivityResultContract()) {
            appSettingsCallback?.invoke()
        }

        shouldShowRequestPermissionRationale = { fragment.shouldShowRequestPermissionRationale(it) }
        getContext = { fragment.requireContext() }
    }

    constructor(activity: AppCompatActivity, vararg requiredPermissions: Permission) : this(*requiredPermissions) {
        permissionRequestLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            permissionsResultCallback?.invoke(results)
        }

        appSettingsLauncher = activity.registerForActivityResult(OpenAppSettingsActivityResultContract()) {
            appSettingsCallback?.invoke()
        }

        // Activity.shouldShowRequestPermissionRationale exists only from API 23 (M), so below that
        // this reports false and no rationale dialog is shown.
        shouldShowRequestPermissionRationale = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    activity.shouldShowRequestPermissionRationale(it)
        }

        getContext = { activity }
    }

    /**
     * Every public constructor assigns all four lateinit members; the private constructor alone
     * leaves them unset.
     */
    private lateinit var shouldShowRequestPermissionRationale: (String) -> Boolean

    private lateinit var permissionRequestLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Each holds the callback of the one pending request of its kind. Starting another request
     * replaces it, and it clears itself after resuming so a late result cannot resume twice.
     */
    private var appSettingsCallback: (() -> Unit)? = null
    private var permissionsResultCallback: ((Map<String, Boolean>) -> Unit)? = null

    private lateinit var appSettingsLauncher: ActivityResultLauncher<Unit>

    private lateinit var getContext: () -> Context

    /**
     * Checks if all required permissions are granted and requests if they are not. When requested, may display dialogs before
     * permissions request or suggesting to open app settings if the user denies the required permissions while no rationale
     * should be shown.
     *
     * Will await until user allows required permissions or enough denies have been done.
     *
     * @return true if all required permissions are granted, false otherwise
     */
    suspend fun isGrantedOrRequestIfNot(): Boolean {
        // For the fragment constructor this calls requireContext, which throws if the fragment is
        // not attached.
        val context = getContext()
        // requiredPermissions is a vararg and so an Array<out Permission>, which is why
        // getDeniedPermissions accepts Array<out>.
        val notGrantedPermissions = getDeniedPermissions(context, requiredPermissions)

        if (notGrantedPermissions.isEmpty()) {
            return true
        }

        // Only the permissions still missing are requested and named in the dialogs.
        return requestPermissionsWithDialogs(context, notGrantedPermissions)
    }

    /**
     * Displays information dialog on why required permission set was not granted. After acknowledging the dialog fires [onDismiss]
     *
     * @param onDismiss callback to be fired after the dialog is acknowledged
     */
    fun showNoPermissionsDialog(onDismiss: (() -> Unit)? = null) {
        val context = getContext()

        AlertDialog
            .Builder(context)
            .setMessage(R.string.no_required_permissions)
            .setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()

                onDismiss?.invoke()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Launches app settings that allows user to navigate to permissions and manually grant or revoke access. Essentially used here to grant
     * permissions.
     *
     * Will await until the user returns from app settings
     */
    private suspend fun openAppSettings() {
        // The callback is stored before launching so the result always finds it.
        suspendCancellableCoroutine<Unit> { cont ->
            appSettingsCallback = {
                cont.resume(Unit)
                appSettingsCallback = null
            }
            
            appSettingsLauncher.launch(Unit)

            // On cancellation the callback is cleared, so a later return from settings resumes
            // nothing.
            cont.invokeOnCancellation {
                appSettingsCallback = null
            }
        }
    }

    /**
     * Sends a request for required permissions set. The system-level dialog is displayed to accept or reject permissions.
     *
     * Will await until permissions are granted or denied by the user
     *
     * @param permissions permissions to be requested
     */
    private suspend fun requestPermissions(permissions: Array<Permission>) =
        suspendCancellableCoroutine { cont ->
            permissionsResultCallback = { result ->
                cont.resume(result.isNotEmpty() && result.values.all { it })

                permissionsResultCallback = null
            }

            // Permission.id is the platform permission string passed to the system request.
            permissionRequestLauncher.launch(permissions.map { it.id }.toTypedArray())

            cont.invokeOnCancellation {
                permissionsResultCallback = null
            }
        }

    /**
     * Launches a request process that may include dialogs with permissions explanations and requesting permissions system dialog, or completely omitted
     * when user requests the permissions for the first time in a screen lifecycle (which is usually true).
     *
     * Will display [rationale dialog][showRationaleDialog] only if rationale should be shown for at least one of required permissions, and launch
     * [permissions request][requestPermissions] if true only after accepting the rationale dialog. The permissions request may be displayed
     * in any case.
     *
     * If permissions are not granted after the request, the rationale dialog was not shown and rationale should not be shown for any of
     * the permissions, [settings dialog][showOpenSettingsDialog] is displayed for the denied permissions and on acceptance opens
     * [application settings][openAppSettings].
     *
     * @param context context to be used for dialogs
     * @param permissions permissions to be granted
     */
    private suspend fun requestPermissionsWithDialogs(context: Context, permissions: Array<Permission>): Boolean {
        // Captured before the request, because the answer can change once the user denies.
        val isRationaleDisplayed = shouldShowPermissionRationale(permissions)

        if (isRationaleDisplayed) {
            showRationaleDialog(context, permissions)
        }

        // After a denial with "don't ask again", the system may return without showing its dialog.
        val isGranted = requestPermissions(permissions)

        if (isGranted) {
            return true
        } else if (!isRationaleDisplayed && !shouldShowPermissionRationale(permissions)) {
            // Denied with no rationale to show: only app settings can grant the permissions now
            val deniedPermissions = getDeniedPermissions(context, permissions)
            // Recomputed because the user may have granted some of the permissions in the request.
            val userWantsToOpenSettings = showOpenSettingsDialog(context, deniedPermissions)

            if (userWantsToOpenSettings) {
                openAppSettings()

                // The settings contract carries no result, so the grant state is checked again on
                // return.
                return hasAllPermissions(context, permissions)
            }
        }

        // Reached when the request was denied after a rationale, when rationale is still available
        // for a later attempt, or when the user declined to open settings.
        return false
    }

    /**
     * Checks if rationale should be displayed for at least one of provided permissions. Returns true in that case
     *
     * @param permissions permissions to be checked
     */
    private fun shouldShowPermissionRationale(permissions: Array<Permission>) =
        permissions.any { shouldShowRequestPermissionRationale(it.id) }

    /**
     * Displays a dialog offering to open app settings to grant the denied permissions manually.
     *
     * Will await until user acknowledges the dialog or declines.
     *
     * @param context context to be used for dialogs
     * @param permissions permissions that are denied
     *
     * @return true if user accepts the dialog, false otherwise
     */
    private suspend fun showOpenSettingsDialog(context: Context, permissions: Array<Permission>) =
        suspendCancellableCoroutine { cont ->
            val permissionsDescription = getPermissionsDescription(context, permissions)
            val message = context.resources.getString(R.string.permissions_open_settings_explanation, permissionsDescription)

            // Not cancelable, so the only ways out are the buttons or coroutine cancellation, and
            // the continuation always resumes.
            val dialog = AlertDialog
                .Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { di, _ ->
                    di.dismiss()

                    cont.resume(true)
                }
                .setNegativeButton(R.string.cancel) { di, _ ->
                    di.dismiss()

                    cont.resume(false)
                }
                .setCancelable(false)
                .create()

            // Dismisses the dialog so it does not outlive a cancelled caller.
            cont.invokeOnCancellation {
                dialog.dismiss()
            }

            dialog.show()
        }

    /**
     * Launches a dialog that informs user on why should be permissions granted. This dialog is launched when rationale should be shown
     * for at least one of the permissions.
     *
     * Will await until the user acknowledges the dialog
     *
     * @param context context to be used for dialogs
     * @param permissions permissions that should be granted
     */
    private suspend fun showRationaleDialog(context: Context, permissions: Array<Permission>) =
        suspendCancellableCoroutine<Unit> { cont ->
            val permissionsDescription = getPermissionsDescription(context, permissions)
            val message = context.resources.getString(R.string.permissions_explanation, permissionsDescription)

            // Only a positive button: the request follows regardless, and this dialog just delays
            // it until acknowledged.
            val dialog = AlertDialog
                .Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { di, _ ->
                    di.dismiss()

                    cont.resume(Unit)
                }
                .setCancelable(false)
                .create()

            cont.invokeOnCancellation {
                dialog.dismiss()
            }

            dialog.show()
        }

    /**
     * Returns a human readable enumeration of permissions in a pattern `1. Permission1\n2. Permission2\n...n. PermissionN`
     *
     * @param context context to be used for getting human-readable permissions names
     * @param permissions permissions to be enumerated
     */
    private fun getPermissionsDescription(context: Context, permissions: Array<Permission>): String {
        val description = StringBuilder()

        permissions.forEachIndexed { i, permission ->
            if (i > 0) {
                description.append("\n")
            }

            // Numbering starts at 1 and lines are joined without a trailing newline. For example,
            // two permissions give "1. <label1>\n2. <label2>".
            description.append("${i + 1}. ")
            description.append(getPermissionLabel(context, permission))
        }

        return description.toString()
    }

    /**
     * Returns a human-readable permission name
     *
     * @param context context to get resources from
     * @param permission permission that a human-readable name is requested for
     */
    private fun getPermissionLabel(context: Context, permission: Permission): String {
        // labelRes is a string resource, so labels follow the device locale.
        return context.resources.getString(permission.labelRes)
    }

    /**
     * Returns a set of permissions that are not granted (and thus should be requested)
     *
     * @param context context to be used for checking permissions
     * @param permissions permissions to be checked
     *
     * @return a set of denied permissions out of given set
     */
    private fun getDeniedPermissions(context: Context, permissions: Array<out Permission>) =
        permissions
            .filter { !hasPermission(context, it) }
            .toTypedArray()

    /**
     * These checks need only a Context, so they can be used without creating a manager or
     * registering launchers.
     */
    companion object {
        /**
         * Checks for a set of given permissions
         *
         * @param context context to be used for checking permissions
         * @param permissions permissions to be checked
         *
         * @return true if all permissions are granted, false otherwise
         */
        fun hasAllPermissions(context: Context, permissions: Array<Permission>) =
            permissions.all { hasPermission(context, it) }

        /**
         * Checks whether a single permission is granted
         *
         * @param context context to be used for checking permissions
         * @param permission permission to be checked
         *
         * @return true if the permission is granted, false otherwise
         */
        fun hasPermission(context: Context, permission: Permission) =
            ContextCompat.checkSelfPermission(context, permission.id) == PackageManager.PERMISSION_GRANTED
    }
}
