/*
 * Stand-in for the WiEngine game engine, which can't be had here.
 */
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Frame rects of Zwoptex atlases: a .plist whose "frames" dictionary gives each frame a "frame"
 * string such as {{x,y},{w,h}}. Atlases are read from the assets, or else from the class path.
 */
public class ZwoptexManager {
    private static final Map<String, Map<String, WYRect>> sAtlases = new HashMap<String, Map<String, WYRect>>();

    /**
     * In this stub the premultiplied flag and the texture are ignored and only the frame rects are
     * kept, whereas WiEngine keeps the texture with the atlas so that sprites can be made from a
     * frame name.
     */
    public static void addZwoptex(String name, String plistPath, boolean premultiplied, Texture2D tex) {
        Map<String, WYRect> frames = new HashMap<String, WYRect>();
        try {
            InputStream in = open(plistPath);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Element root = builder.parse(in).getDocumentElement();
            in.close();
            Element top = firstDict(root);
            Element framesDict = (Element) valueOf(top, "frames");
            String key = null;
            for (Node n = framesDict.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element))
                    continue;
                if (n.getNodeName().equals("key")) {
                    key = n.getTextContent().trim();
                } else if (key != null) {
                    Node frame = valueOf((Element) n, "frame");
                    frames.put(key, parseRect(frame.getTextContent()));
                    key = null;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("can't read atlas " + plistPath, e);
        }
        sAtlases.put(name, frames);
    }

    /** The atlas from the Activity's assets, or else from the class path. */
    private static InputStream open(String path) throws IOException {
        try {
            return Director.getInstance().getContext().getAssets().open(path);
        } catch (IOException e) {
            InputStream in = ZwoptexManager.class.getClassLoader().getResourceAsStream(path);
            if (in == null)
                throw e;
            return in;
        }
    }

    public static WYRect getFrameRect(String frameName) {
        for (Map<String, WYRect> frames : sAtlases.values()) {
            WYRect r = frames.get(frameName);
            if (r != null)
                return r;
        }
        return null;
    }

    public static void removeZwoptex(String name) {
        sAtlases.remove(name);
    }

    private static Element firstDict(Element root) {
        NodeList list = root.getElementsByTagName("dict");
        return (Element) list.item(0);
    }

    private static Node valueOf(Element dict, String key) {
        for (Node n = dict.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals("key") && n.getTextContent().trim().equals(key)) {
                Node v = n.getNextSibling();
                while (!(v instanceof Element))
                    v = v.getNextSibling();
                return v;
            }
        }
        return null;
    }

    private static WYRect parseRect(String s) {
        String[] v = s.replaceAll("[{}\\s]", "").split(",");
        return WYRect.make(Float.parseFloat(v[0]), Float.parseFloat(v[1]), Float.parseFloat(v[2]),
                Float.parseFloat(v[3]));
    }
}
