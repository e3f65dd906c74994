package app.util;

import android.net.Uri;
import android.text.TextUtils;

import app.alleto.JalveDorState;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkHandler {

    /**
     * Reads the bet type and stakes from the deep link's query parameters and fills the bet slip.
     * @param deepLink Deeplink that was sent
     */
    public static void handleDeepLink(String deepLink){
        Uri uri = Uri.parse(deepLink);
        Set<String> queryParams = uri.getQueryParameterNames();
        List<Stake> stakeList = new ArrayList<>();

        // Reads only the betType and stake parameters. Malformed entries are skipped, and the
        // parsed stakes always replace the slip's stakes, even when the list is empty.
        for (String param : queryParams) {
            if ("betType".equalsIgnoreCase(param)){
                String value = uri.getQueryParameter(param);
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    try {
                        JalveDorState.getInstance().setCurrentBetType(JalveDorState.getInstance().toBetType(Integer.parseInt(value)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if(param.contains("stake")){
                // Value is a comma separated list:
                // (parent match id, stake type id, stake id, match id, period name or "0" for none).
                String value = uri.getQueryParameter(param);
                if (value != null){
                    String[] values = value.split(",");
                    // Fewer than five fields skips the entry instead of indexing past the array.
                    if (values.length < 5) {
                        continue;
                    }
                    try {
                        int stakeId = Integer.parseInt(values[0].trim());
                        Stake stake = new Stake();
                        int matchId = Integer.parseInt(values[3].trim());
                        stake.setMatchId(matchId);
                        stake.setStakeTypeId(Integer.parseInt(values[1].trim()));
                        stake.setId(Integer.parseInt(values[2].trim()));
                        // The first field becomes the parent id only when it differs from the
                        // match id; otherwise 0.
                        stake.setParentMatchId(matchId != stakeId ? stakeId : 0);
                        stake.setPeriodName(values[4].equals("0") ? null : values[4]);
                        stakeList.add(stake);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        JalveDorState.getInstance().setStakes(stakeList);
    }

    /**
     * @param deepLink The deep link that was sent
     * @return Return type of deep link. 0 - for SportsBook, 1 for Referer friend, -1 otherwise.
     *
     */
    public static int getDeepLinkType(String deepLink){
        Uri uri = Uri.parse(deepLink);
        String path = uri.getPath();

        if(path != null){
            // Any path containing "/SportsBook" matches, but "/sharingItems" must match the whole
            // path, ignoring case.
            if(path.contains("/SportsBook")){
                return 0;
            }

            if("/sharingItems".equalsIgnoreCase(path)){
                return 1;
            }
        }
        return -1;
    }

    public static String getLastPathSegmentOrSection(String deepLink){
        Uri uri = Uri.parse(deepLink);
        String lastSegment = uri.getLastPathSegment();

        // For a "Home" link the id is taken from the digits in the URL fragment.
        if("Home".equalsIgnoreCase(lastSegment)){
            return extractDigits(uri.getFragment());
        }else{
            return lastSegment;
        }
    }

    /**
     * Extracts all numbers in given string and concatenates them as string.
     * @param s The string to extract digits from
     * @return Extracted digits as string. Null is returned if input string is null.
     */
    private static String extractDigits(String s) {
        if(s == null)
            return null;

        // Runs longer than six digits are still appended, since the next find picks up the rest.
        Pattern pattern = Pattern.compile("[0-9]{1,6}");
        Matcher matcher = pattern.matcher(s);
        StringBuilder number = new StringBuilder();
        while (matcher.find()) {
            number.append(matcher.group());
        }
        return number.toString();
    }
}
