/*
 * Shows the user's active sessions and lets them close one session or all sessions except the
 * current device's. Once the view exists, a fragment-scoped SettingsActiveSessionViewModel is
 * created and asked to load sessions. Its activeSessions LiveData is then observed for the view's
 * lifetime. Each emission is sorted so the current device comes first and is pushed into a
 * SessionsAdapter that receives this fragment as its SessionActionListener. Both close paths go
 * through a confirmation dialog and end in closeSessions with a list of session ids. The emptyText
 * view doubles as the "close all" trigger and is shown only while there is more than one session.
 */
package app.melvedor

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchToolbarBinding
import app.binding.SettingsActiveSessionFragmentBinding
import app.sessions.SessionActionListener
import app.sessions.SessionsAdapter
import com.Jambobet.sport.R
import com.selvetia.totogaming.application.settings.activesessions.SettingsActiveSessionViewModel
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SettingsActiveSessionsFragment : SettingsBaseFragment<SettingsActiveSessionFragmentBinding>(),
    SessionActionListener {

    /**
     * Assigned in initViewModel from onViewCreated; the close paths read it, so they are only
     * valid after the view is created.
     */
    private lateinit var mViewModel: SettingsActiveSessionViewModel

    /**
     * This field lives on the fragment and can outlive a view, which is why updateSessions also
     * checks the list's own adapter.
     */
    private var adapter: SessionsAdapter? = null

    /**
     * Confirming this dialog closes every session not flagged isMyDevice; cancelling or tapping
     * outside only dismisses it.
     */
    private fun showCloseAllDialog(context: Context) {
        MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme).apply {
            setPositiveButton(context.getString(R.string.settings_active_session_close_session)) { dialog, which ->
                onCloseAllConfirmed(dialog, which)
            }
            setNegativeButton(context.getString(android.R.string.cancel)) { dialog, which ->
                dismissCloseAllDialog(dialog, which)
            }
            setCancelable(true)
            setTitle(R.string.settings_active_session_close_all_sessions)
            setMessage(context.getString(R.string.are_you_sure_to_close_sessions))
            show()
        }
    }

    override fun getTitleRes(): Int =
        R.string.title_settings_active_sessions

    override fun getToolbarBinding(): SearchToolbarBinding =
        binding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Replaces whatever the base class built; the view returned by super is not used.
        binding = SettingsActiveSessionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping this view asks for confirmation before closing all other sessions.
        binding.emptyText.setOnClickListener {
            onCloseAllClicked(it)
        }
        initViewModel()
    }

    private fun initViewModel() {
        // The owner is the fragment, not its view, so the same model instance survives a view
        // being recreated.
        mViewModel = ViewModelProvider(this)[SettingsActiveSessionViewModel::class.java]
        super.observeViewModel(mViewModel)

        // Loading starts before observing; LiveData hands the latest value to a new observer, so a
        // result that arrives early is not lost.
        mViewModel.loadActiveSessions()

        val data = mViewModel.activeSessions

        data.observe(viewLifecycleOwner) { sessions ->

            when (sessions) {
                else -> {

                    // For example, two sessions show the close-all view, while one or zero hide
                    // it, since there is nothing besides this device to close.
                    if (sessions.size > 1) {
                        binding.emptyText.visibility = View.VISIBLE
                    } else {
                        binding.emptyText.visibility = View.GONE
                    }

                    // The current device's session comes first
                    sessions.sortedByDescending { it.isMyDevice }
                    // Booleans order false before true, so descending puts isMyDevice = true
                    // first; the sort is stable, so the other sessions keep their received order.
                    val sortedSessions = sessions.sortedByDescending { it.isMyDevice }

                    updateSessions(sortedSessions)
                }
            }
        }
    }

    /**
     * Part of SessionActionListener; confirming closes only the given id, wrapped in a one-element
     * list.
     */
    override fun showCloseSingleDialog(sessionId: Int) {
        MaterialAlertDialogBuilder(requireContext(), R.style.DarkDialogTheme).apply {
            setPositiveButton(context.getString(R.string.settings_active_session_close_session)) { dialog, which ->
                onCloseSingleConfirmed(sessionId, dialog, which)
            }
            setNegativeButton(context.getString(android.R.string.cancel)) { dialog, which ->
                dismissCloseSingleDialog(dialog, which)
            }
            setCancelable(true)
            setTitle(R.string.settings_active_session_close_single_session)
            setMessage(context.getString(R.string.are_you_sure_to_close_single_sessions))
            show()
        }
    }

    /**
     * Does nothing if no session list has been delivered yet. For example, sessions [A (this
     * device), B, C] send closeSessions([B.id, C.id]); if only this device's session exists, an
     * empty list is sent.
     */
    private fun closeOtherSessions() {
        val sessions = mViewModel.activeSessions.value
        if (sessions != null) {
            val sessionIds = mutableListOf<Int>()
            sessions.forEach {
                if (!it.isMyDevice) {
                    sessionIds.add(it.id)
                }
            }

            mViewModel.closeSessions(sessionIds)
        }
    }

    private fun onCloseAllConfirmed(dialog: DialogInterface, buttonId: Int) {
        closeOtherSessions()
        dialog.dismiss()
    }

    private fun onCloseSingleConfirmed(sessionId: Int, dialog: DialogInterface, buttonId: Int) {
        mViewModel.closeSessions(listOf(sessionId))
        dialog.dismiss()
    }

    private fun dismissCloseAllDialog(dialog: DialogInterface?, buttonId: Int) {
        dialog?.dismiss()
    }

    private fun dismissCloseSingleDialog(dialog: DialogInterface?, buttonId: Int) {
        dialog?.dismiss()
    }

    private fun onCloseAllClicked(view: View) {
        showCloseAllDialog(requireContext())
    }

    override fun onSelectionSaved() {
        throw AbstractMethodError()
    }

    fun updateSessions(sessions: List<UserActiveSessionsModel>) {
        // The adapter and layout manager are attached on the first emission for each view; later
        // emissions only submit new data to the same adapter.
        if (adapter == null || binding.list.adapter == null) {
            adapter = SessionsAdapter(this).apply {
                binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.list.adapter = this
            }
        }
        // The non-null assertion holds because the branch above assigns adapter whenever it is
        // null.
        adapter!!.submitData(sessions)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SettingsActiveSessionsFragment {
            val args = Bundle()
            val instance =
                SettingsActiveSessionsFragment()
            instance.setArguments(args)
            return instance
        }
    }
}
