package com.selvetia.totogaming.jivosite.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.Jambobet.sport.R;

import java.util.Locale;

import jivo.JivoDelegate;
import jivo.JivoSdk;

/**
 * Экран поддержки с использованием Jivo Chat.
 *
 * Загружает чат-виджет Jivo в {@link WebView} и перехватывает события
 * нажатия на ссылки через {@link JivoDelegate}.
 *
 * Язык виджета определяется по языку устройства: "ru" для русского,
 * "en" для всех остальных. Язык передаётся в конструктор {@link JivoSdk}.
 *
 * При клике на URL-ссылку внутри чата открывает её через {@link Intent#ACTION_VIEW}.
 *
 * @see CommHandredActivity Comm100 Live Chat
 */
public class JivoActivity extends Activity implements JivoDelegate {

    JivoSdk webChat;

	/**
	 * Обработчик событий Jivo Chat.
	 * Когда пользователь нажимает на ссылку внутри чата (событие "url.click"),
	 * открывает её через {@link Intent#ACTION_VIEW}.
	 *
	 * @param eventId    идентификатор события.
	 * @param parameters параметры события (URL в кавычках).
	 */
	@Override
	public void onEvent(String eventId, String parameters) {
		// The length check ensures a non-empty value is left after the surrounding quote
		// characters are removed.
		if (eventId.equals("url.click") && parameters.length() > 2) {
			String urlData = parameters.substring(1, parameters.length() - 1);
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(urlData)));
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jivo);
        String locale = Locale.getDefault()
                .getLanguage();
        // Any language code that contains "ru" selects "ru"; every other code, including an empty
        // one, selects "en".
        locale = (locale.indexOf("ru") < 0) ? "en" : "ru";
        webChat = new JivoSdk(findViewById(R.id.webview), locale);
        // The delegate is set before prepare(), so events raised while starting reach onEvent.
        webChat.delegate = this;
        webChat.prepare();
    }
}
