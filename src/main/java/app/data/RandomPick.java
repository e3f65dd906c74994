/*
 * Generates a random pick. The instance initializer rolls it once for every new object, and
 * reshuffle rolls it again on each call; the setters can then overwrite any field. reshuffle fixes
 * size at 3, draws first and second from 0 to 9 and choice from 0 to 2, and derives complement,
 * selected and score from choice. offset is written only through setOffset.
 */
package app.data;

import java.util.Random;

public final class RandomPick {

    private int score;
    private int second;
    private int first;
    private int choice;
    private int complement;
    private int selected;
    private int size;
    private int offset;

    {
        // Instance initializers run before the constructor body, so every RandomPick holds random
        // values before any setter is called.
        reshuffle();
    }

    public RandomPick() {
    }

    public void reshuffle() {
        size = 3;
        first = new Random().nextInt(10);  // Random first number 0-9
        second = new Random().nextInt(10); // Random second number 0-9
        choice = new Random().nextInt(3);
        // complement is 3 minus choice, and selected is 3 minus complement, which always equals
        // choice. score is therefore 4 times choice: choice 2 gives complement 1, selected 2 and
        // score 8, so score is always 0, 4 or 8.
        complement = size - choice;      // Complement number
        selected = size - complement;
        score = selected + (choice * 3);
    }

    public int getSelected() {
        return selected;
    }

    public int getSize() {
        return size;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getComplement() {
        return complement;
    }

    public int getScore() {
        return score;
    }

    public int getChoice() {
        return choice;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setComplement(int complement) {
        this.complement = complement;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }
}
