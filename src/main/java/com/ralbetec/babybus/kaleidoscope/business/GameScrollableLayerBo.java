/*
 * Fills the finding screen's scrolling layer. addBgs must run first: it lays two backgrounds side
 * by side and stores them in bgList, which addItems2Bgs and addDisplayItems index at 0 and 1.
 * addItems2Bgs adds fixed decorations to each background, then the painting items, swapping one of
 * them for a painting picture. addDisplayItems shuffles fourteen candidate spots and hides five
 * copies of the category's item on the backgrounds those spots name.
 */
package com.ralbetec.babybus.kaleidoscope.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.kaleidoscope.layer.FindingLayer;
import com.ralbetec.babybus.kaleidoscope.layer.GameScrollableLayer;
import com.ralbetec.babybus.kaleidoscope.sprite.Item;
import com.ralbetec.babybus.kaleidoscope.sprite.PaintingItem;
import com.ralbetec.babybus.kaleidoscope.sprite.Penguin;
import com.ralbetec.babybus.kaleidoscope.sprite.ScrollableBg;
import com.ralbetec.babybus.kaleidoscope.sprite.WindMill;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameScrollableLayerBo extends SYBo implements Const {

    public GameScrollableLayer layer;

    /**
     * Taken from the Textures fields when this object is constructed; addBgs makes one background
     * per entry.
     */
    public Texture2D[] bgs = {Textures.findingBg1, Textures.findingBg2};

    public List<ScrollableBg> bgList = new ArrayList<ScrollableBg>();

    public List<Item> itemList = new ArrayList<Item>();

    public SYSprite door, panda, mill;

    /**
     * Eight pictures in fixed order. The fourth argument picks background 0 or 1, and
     * addPaintingItem matches each picture's position in this list against the finding layer's
     * index.
     */
    public List<PaintingItem> paintingItemList = new ArrayList<PaintingItem>();

    public GameScrollableLayerBo(GameScrollableLayer layer) {
        this.layer = layer;
        initPaintingItemList();
    }

    public void initPaintingItemList() {
        paintingItemList.add(new PaintingItem(Textures.findingWoodenhorse, 325,
                163, 0, "woodenhorse"));

        paintingItemList.add(new PaintingItem(Textures.findingClock, 737, 326,
                0, "clock"));
        paintingItemList.add(new PaintingItem(Textures.findingTree, 393, 359,
                1, "tree"));
        paintingItemList.add(new PaintingItem(Textures.findingCup, 418, 90, 0,
                "cup"));
        paintingItemList.add(new PaintingItem(Textures.findingPear, 519, 90, 0,
                "pear"));
        paintingItemList.add(new PaintingItem(Textures.findingButterfly, 714,
                217, 1, "butterfly"));
        paintingItemList.add(new PaintingItem(Textures.findingFlower, 345, 138,
                1, "flower"));
        paintingItemList.add(new PaintingItem(Textures.findingPillow, 197, 80,
                0, "pillow"));
    }

    public void addDisplayItems() {
        FindingLayer findingLayer = layer.findingLayer;
        // The category from FindingLayerBo picks the texture for every hidden item; the default
        // case falls back to the leaf.
        int index = layer.findingLayer.findingLayerBo.index;
        Texture2D tex = null;
        switch (index) {
            case 0:
                tex = Textures.findingApple;
                break;
            case 1:
                tex = Textures.findingButterflyLittle;
                break;
            case 2:
                tex = Textures.findingLeaf;
                break;
            case 3:
                tex = Textures.findingStar;
                break;
            case 4:
                tex = Textures.findingMoon;
                break;
            case 5:
                tex = Textures.findingLittleFlower;
                break;
            default:
                tex = Textures.findingLeaf;
                break;
        }

        // Eight candidate spots lie on background 0 and six on background 1; the fourth argument
        // names the background.
        itemList.add(new Item(tex, 210.0f, 280.0f, 0, findingLayer));
        itemList.add(new Item(tex, 73.0f, 40.0f, 0, findingLayer));
        itemList.add(new Item(tex, 323.0f, 44.0f, 0, findingLayer));
        itemList.add(new Item(tex, 600.0f, 25.0f, 0, findingLayer));
        itemList.add(new Item(tex, 700.0f, 162.0f, 0, findingLayer));
        itemList.add(new Item(tex, 720.0f, 45.0f, 0, findingLayer));
        itemList.add(new Item(tex, 101.0f, 330.0f, 0, findingLayer));
        itemList.add(new Item(tex, 481.0f, 77.0f, 0, findingLayer));

        itemList.add(new Item(tex, 63.0f, 25.0f, 1, findingLayer));
        itemList.add(new Item(tex, 573.0f, 116.0f, 1, findingLayer));
        itemList.add(new Item(tex, 423.0f, 122.0f, 1, findingLayer));
        itemList.add(new Item(tex, 672.0f, 70.0f, 1, findingLayer));
        itemList.add(new Item(tex, 536.0f, 372.0f, 1, findingLayer));
        itemList.add(new Item(tex, 403.0f, 38.0f, 1, findingLayer));

        // Shuffling first makes the five placed below a random pick from the fourteen spots; the
        // other nine stay in itemList and are not added to any background.
        Collections.shuffle(itemList);

        // place the first five shuffled items on their backgrounds
        if (itemList != null && itemList.size() > 0) {

            // Five matches the five frames FindingLayerBo sets up; each item goes to the bgList
            // entry at its index, so addBgs must have filled both entries.
            for (int i = 0; i < 5; i++) {
                if (itemList.get(i).index == 0) {
                    bgList.get(0).addChild(itemList.get(i));
                } else if (itemList.get(i).index == 1) {
                    bgList.get(1).addChild(itemList.get(i));
                }
            }
        }
    }

    public void addBgs() {
        if (bgs != null && bgs.length > 0) {
            for (int i = 0; i < bgs.length; i++) {
                // Backgrounds are numbered from 1 and placed 799 units apart, at x 0 and 799 and y
                // 480. Z -10 puts them behind children added at a higher z in the scrollable
                // layer.
                ScrollableBg bg = new ScrollableBg(bgs[i], i + 1);
                bg.setPosition(i * 799, 480.0f);
                layer.scrollableLayer.addScrollableChild(bg, -10);
                bgList.add(bg);
            }
        }
    }

    public void addItems2Bgs() {
        if (bgList != null && bgList.size() > 0) {
            ScrollableBg bg;
            for (int i = 0; i < bgList.size(); i++) {
                bg = bgList.get(i);
                // Background 0 gets a penguin; background 1 gets the closed door, the windmill,
                // and the panda at z 1 above them both. The door, panda and windmill are kept in
                // public fields.
                switch (i) {
                    case 0:
                        Penguin penguin1 = new Penguin(Textures.penguin1, 650.0f,
                                80.0f);
                        bg.addChild(penguin1);
                        break;
                    case 1:
                        door = new SYSprite(Textures.findingDoorClose, 133.0f,
                                268.0f);
                        panda = new SYSprite(Textures.findingPanda, 241.0f,
                                96.0f);
                        mill = new WindMill(Textures.windmill, 164.0f, 139.0f);

                        bg.addChild(door);
                        bg.addChild(panda, 1);
                        bg.addChild(mill);

                        break;
                    default:
                        break;
                }
            }
        }
        this.addPaintingItem();
    }

    public void addPaintingItem() {
        // This reads findingLayer.index, not findingLayerBo.index. The item at that list position
        // is replaced by a new PaintingItem showing the last texture of Textures.paintingPicList
        // at the same spot; e.g. index 2 puts that picture at (393, 359) on background 1 in place
        // of the tree. Every other item is added as built.
        int index = layer.findingLayer.index;
        if (paintingItemList != null && paintingItemList.size() > 0) {
            for (int i = 0; i < paintingItemList.size(); i++) {
                if (index == i) {
                    float x = paintingItemList.get(i).getPositionX();
                    float y = paintingItemList.get(i).getPositionY();
                    PaintingItem item = new PaintingItem(
                            Textures.paintingPicList.get(Textures.paintingPicList
                                    .size() - 1), x, y, index);
                    // The replacement's background comes from the original list entry, since the
                    // new PaintingItem is given the category index as its fourth argument.
                    bgList.get(paintingItemList.get(i).index).addChild(item);
                } else {
                    bgList.get(paintingItemList.get(i).index).addChild(
                            paintingItemList.get(i));
                }
            }
        }
    }

}
