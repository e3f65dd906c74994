/*
 * Shows the online chat screen. It inflates the chat layout and configures its chat view from the
 * live chat section of the shared general config. When user data is present, a JSON profile of
 * that user is passed before the chat loads. Otherwise the stored unique id is used instead.
 * Without config or live chat settings, the layout stays on screen with nothing configured.
 */
package com.selvetia.totogaming.onlineChat;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LiveChat;
import com.sofit.onlinechatsdk.ChatActivity;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.ViewOnlineChatBinding;

public class TalkMeChatActivity extends ChatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating through data binding gives typed access to chatView, which every later step
        // uses.
        ViewOnlineChatBinding binding = DataBindingUtil.setContentView(this, R.layout.view_online_chat);

        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();

        // Either null check ends onCreate quietly, leaving an unconfigured chat view on screen.
        if (config != null) {
            LiveChat liveChat = config.getLiveChat();
            if (liveChat != null) {
                // chat url, account key and licence id from the live chat config
                binding.chatView.u(liveChat.getChatUrl());
                binding.chatView.s(liveChat.getAccountKey());
                binding.chatView.v(liveChat.getLicenceIdString());
                UserData data = AppConfig.getInstance().getUserData();


                if (data != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("name", data.getFullName());
                        json.put("phone", data.getSecondaryPhone());
                        json.put("email", data.getEmail());


                        // Phone and email appear both at top level and again inside "custom", next
                        // to the username sent as clientId.
                        JSONObject custom = new JSONObject();
                        custom.put("clientId", data.getUsername());
                        custom.put("platform", "Android");
                        // Locale.US keeps the number in ASCII digits on any device locale; the
                        // result is "1.0.7 ( 7 )".
                        custom.put("version", String.format(Locale.US, "%s ( %d )", "1.0.7", 7));
                        custom.put("clientPhone", data.getSecondaryPhone());
                        custom.put("clientEmail", data.getEmail());

                        json.put("custom", custom);
                    } catch (JSONException e) {
                        // A JSON failure is rethrown unchecked, so it crashes the activity instead
                        // of loading the chat without user details.
                        throw new RuntimeException(e);
                    }
                    // pass the user's details and username, then load the chat
                    binding.chatView.g(json.toString());
                    binding.chatView.t(data.getUsername());
                    binding.chatView.n();
                } else {
                    // no user: identify by the stored unique id
                    binding.chatView.t(AppPreferences.getUniqueId());
                    binding.chatView.n();
                }
            }
        }


    }


}
